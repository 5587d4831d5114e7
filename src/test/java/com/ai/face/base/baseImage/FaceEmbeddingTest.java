/*
 * Checks FaceEmbedding's two storage forms. One is a Base64 string that round-trips a float array.
 * The other is a file in the app's files directory holding a four-byte count followed by the
 * floats, which loadEmbedding reads back and deleteEmbedding removes.
 */
package com.ai.face.base.baseImage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceEmbeddingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void featureStringRoundTrip() {
        // 3e-7 checks that tiny values come back bit for bit, since the tolerance is zero.
        float[] feature = {0.5f, -1.25f, 3e-7f};
        String text = FaceEmbedding.convertFaceEmbeddingToBase64(feature);
        assertArrayEquals(feature, FaceEmbedding.convertFaceEmbeddingFloatArray(text), 0f);
    }

    @Test
    public void fileHoldsCountThenFloatsAndIsDeleted() throws Exception {
        float[] feature = {1f, 2.5f};
        FaceEmbedding.saveEmbedding(context, "face1", feature);
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(new File(context.getFilesDir(), "face1").toPath()));
        // 4 bytes of count plus 2 floats of 4 bytes each gives 12.
        assertEquals(12, bytes.capacity());
        // ByteBuffer reads big-endian by default, so the count and floats are stored in that byte
        // order.
        assertEquals(2, bytes.getInt());
        assertEquals(1f, bytes.getFloat(), 0f);
        assertEquals(2.5f, bytes.getFloat(), 0f);
        assertArrayEquals(feature, FaceEmbedding.loadEmbedding(context, "face1"), 0f);

        assertTrue(FaceEmbedding.deleteEmbedding(context, "face1"));
        // The second delete finds no file and returns false; loading the name then gives an empty
        // array.
        assertFalse(FaceEmbedding.deleteEmbedding(context, "face1"));
        assertEquals(0, FaceEmbedding.loadEmbedding(context, "face1").length);
    }

    @Test
    public void nullEmbeddingIsStoredAsCountZeroAndLoadsEmpty() throws Exception {
        FaceEmbedding.saveEmbedding(context, "empty", null);
        // A null embedding writes only the count, 0, in 4 bytes.
        assertEquals(4, new File(context.getFilesDir(), "empty").length());
        assertEquals(0, FaceEmbedding.loadEmbedding(context, "empty").length);
    }
}
