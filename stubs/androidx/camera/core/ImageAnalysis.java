package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for CameraX's ImageAnalysis (CameraX is not served; there is no camera device here). The
 * camera's frames are image files, named in the system property {@value #FRAMES_PROPERTY}
 * (comma-separated paths): once bound, they are handed to the analyzer in a loop, as YUV_420_888
 * frames, one at a time; the next comes about 33 ms after the analyzer closed the last one.
 */
public final class ImageAnalysis {
    public static final String FRAMES_PROPERTY = "camerax.frames";

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int targetRotation;
    private final Size targetResolution;
    private volatile Analyzer analyzer;
    private volatile Executor executor;

    private ImageAnalysis(Builder builder) {
        targetRotation = builder.targetRotation;
        targetResolution = builder.targetResolution;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public Size getTargetResolution() {
        return targetResolution;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    /** Runs on the camera's thread while bound is true: decodes the files and feeds the analyzer. */
    public void deliverFrames(BooleanSupplier bound, BooleanSupplier started) throws InterruptedException {
        String files = System.getProperty(FRAMES_PROPERTY, "");
        if (files.isEmpty()) return;
        String[] paths = files.split(",");
        for (int i = 0; bound.getAsBoolean(); i = (i + 1) % paths.length) {
            Analyzer current = analyzer;
            Bitmap bitmap = BitmapFactory.decodeFile(paths[i].trim());
            if (current != null && started.getAsBoolean() && bitmap != null) {
                BitmapFrame frame = new BitmapFrame(bitmap, 0);
                executor.execute(() -> current.analyze(frame));
                frame.closed.await(5, TimeUnit.SECONDS);
            }
            Thread.sleep(33);
        }
    }

    public static final class Builder {
        private int targetRotation;
        private Size targetResolution;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
