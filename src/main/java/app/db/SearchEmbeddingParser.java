/*
 * Converts between a JSON array of face records and SearchEmbedding objects. Each feature vector
 * travels as a URL-safe, unpadded Base64 string of little-endian floats. parseEmbeddings walks the
 * array and hands each object to decodeEmbedding, which calls decodeFloats for the faceFeature
 * field, and encodeFloats produces the same string format in the other direction. Malformed input
 * is logged rather than thrown, so callers get whatever records were read before the failure.
 */
package app.db;

import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 搜索向量中间处理
 */
public abstract class SearchEmbeddingParser {

    /**
     * Null or empty input returns an empty list without parsing. Objects that decodeEmbedding
     * rejects are left out, so the result can be shorter than the array.
     */
    public static ArrayList<SearchEmbedding> parseEmbeddings(String embeddingJson) {
        ArrayList<SearchEmbedding> embeddings = new ArrayList<>();
        if (embeddingJson == null || embeddingJson.isEmpty()) {
            return embeddings;
        }

        JsonReader reader = null;
        try {
            reader = new JsonReader(new StringReader(embeddingJson));
            // Lenient mode lets the reader accept input that strict JSON rejects, such as unquoted
            // names or single-quoted strings.
            reader.setLenient(true);

            reader.beginArray();
            while (reader.hasNext()) {
                SearchEmbedding embedding = decodeEmbedding(reader);
                if (embedding != null) {
                    embeddings.add(embedding);
                }
            }
            reader.endArray();
        } catch (Exception e) {
            Log.e("parseSearchEmbeddings", Objects.requireNonNull(e.getMessage()));
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("parseSearchEmbeddings", Objects.requireNonNull(e.getMessage()));
                }
            }
        }

        return embeddings;
    }

    /**
     * Reads one object, starting with the reader at its opening brace. A missing tag or group
     * becomes "default" and a missing updateTime becomes the current time, while unknown keys are
     * skipped. Returns null unless both a faceID and a non-empty faceFeature are present, so a
     * feature that fails to decode to floats drops the record.
     */
    public static SearchEmbedding decodeEmbedding(JsonReader reader) throws IOException {
        String faceID = null;
        String tag = "default";
        String group = "default";
        float[] embedding = null;
        long updateTime = System.currentTimeMillis();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "faceID": {
                    faceID = reader.nextString();
                    break;
                }
                case "updateTime": {
                    updateTime = reader.nextLong();
                    break;
                }
                case "tag": {
                    tag = reader.nextString();
                    break;
                }
                case "group": {
                    group = reader.nextString();
                    break;
                }
                case "faceFeature": {
                    String embeddingString = reader.nextString();
                    embedding = decodeFloats(embeddingString);
                    break;
                }
                default: {
                    reader.skipValue();
                    break;
                }
            }
        }
        // endObject runs even for records about to be rejected, so the reader is positioned at the
        // next array element.
        reader.endObject();

        if (faceID != null && embedding != null && embedding.length > 0) {
            return new SearchEmbedding(faceID, embedding, updateTime, tag, group);
        }

        return null;
    }

    public static String encodeFloats(float[] floats) {
        if (floats == null) {
            return null;
        }

        // Example: 2 floats take 8 bytes, which encode to 11 Base64 characters because padding is
        // omitted.
        ByteBuffer buffer = ByteBuffer.allocate(floats.length * 4); // 4 bytes per float
        // Little-endian order must match decodeFloats; it differs from the big-endian blobs stored
        // in the database.
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        for (float f : floats) {
            buffer.putFloat(f);
        }

        return Base64.encodeToString(buffer.array(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static float[] decodeFloats(String encoded) {
        if (encoded == null) {
            return null;
        }

        try {
            // Invalid Base64 throws IllegalArgumentException, which is caught below and returns an
            // empty array. The float view keeps bytes/4 entries, so a 10-byte payload yields 2
            // floats and drops the last 2 bytes.
            byte[] byteArray = Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            ByteBuffer buffer = ByteBuffer.wrap(byteArray);
            buffer.order(ByteOrder.LITTLE_ENDIAN);

            FloatBuffer floatBuffer = buffer.asFloatBuffer();
            float[] floatArray = new float[floatBuffer.remaining()];
            floatBuffer.get(floatArray);

            return floatArray;
        } catch (Exception e) {
            e.printStackTrace();
            return new float[0];
        }
    }

}
