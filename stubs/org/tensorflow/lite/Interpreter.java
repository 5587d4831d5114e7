package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Random;

/**
 * Stand-in for the TensorFlow Lite interpreter (its served library is built for Android devices
 * only). It runs one fixed rule in place of the face model, with weights drawn from a generator
 * seeded by the model's bytes (which must not be empty):
 * <ol>
 *   <li>the 112x112x3 float input is pooled into 8x8 cells of 14x14 pixels, one mean per cell and
 *   channel (192 values), centred on their mean and scaled to unit length;</li>
 *   <li>these go through 192 random cosine features, cos(w . x + b) with w normal of variance 20 and
 *   b uniform in [0, 2 pi), scaled to unit length again.</li>
 * </ol>
 * Two outputs then have a dot product near exp(-10 |x - y|^2): the same crop gives the same
 * feature, a slightly moved one nearly the same, and differently drawn faces clearly different ones.
 */
public final class Interpreter implements AutoCloseable {
    private static final int SIZE = 192;

    private float[][] weights = new float[SIZE][SIZE];
    private final float[] phases = new float[SIZE];

    public Interpreter(ByteBuffer model) {
        if (model == null || !model.hasRemaining()) throw new IllegalArgumentException("The model is empty");
        Random random = new Random(model.hashCode());
        for (int i = 0; i < SIZE; i++) {
            for (int j = 0; j < SIZE; j++) weights[i][j] = (float) (random.nextGaussian() * Math.sqrt(20));
            phases[i] = (float) (random.nextDouble() * 2 * Math.PI);
        }
    }

    /** input: a buffer of 112x112x3 floats, row by row; output: a float[1][192]. */
    public void run(Object input, Object output) {
        if (weights == null) throw new IllegalStateException("The interpreter has been closed");
        ByteBuffer in = (ByteBuffer) input;
        float[] cells = new float[SIZE];
        for (int y = 0; y < 112; y++) {
            for (int x = 0; x < 112; x++) {
                for (int c = 0; c < 3; c++) {
                    cells[((y / 14) * 8 + x / 14) * 3 + c] += in.getFloat(((y * 112 + x) * 3 + c) * 4);
                }
            }
        }
        float mean = 0;
        for (float v : cells) mean += v / SIZE;
        for (int i = 0; i < SIZE; i++) cells[i] -= mean;
        unit(cells);
        float[] out = ((float[][]) output)[0];
        for (int i = 0; i < SIZE; i++) {
            double sum = phases[i];
            for (int j = 0; j < SIZE; j++) sum += weights[i][j] * cells[j];
            out[i] = (float) Math.cos(sum);
        }
        unit(out);
    }

    private static void unit(float[] values) {
        double norm = 0;
        for (float v : values) norm += v * v;
        for (int i = 0; i < values.length; i++) values[i] = norm == 0 ? 0 : (float) (values[i] / Math.sqrt(norm));
    }

    @Override
    public void close() {
        weights = null;
    }
}
