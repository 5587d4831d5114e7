/*
 * Converts face embeddings between float arrays and URL-safe, unpadded Base64 text, and saves,
 * loads or deletes them as files in the app's private files directory. The two formats differ: the
 * Base64 form is raw little-endian floats with no length, while the file form is a big-endian int
 * count followed by big-endian floats, as DataOutputStream writes them. File reads fall back to an
 * empty array on a missing file or an IOException, and write errors are ignored.
 */
package com.ai.face.base.baseImage;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;

/**
 * 人脸 Embedding 数据的操作文件类
 */
@Deprecated
public class FaceEmbedding {

    /**
     * 将 Base64 格式的人脸 Embedding 转为 Float 数组
     */
    public static float[] convertFaceEmbeddingFloatArray(String faceFeaturesStr) {
        if (faceFeaturesStr == null) return null;

        // Malformed text throws IllegalArgumentException to the caller; missing padding is
        // accepted, which lets output from convertFaceEmbeddingToBase64 round-trip.
        byte[] bytesFromBase64 = Base64.getUrlDecoder().decode(faceFeaturesStr);
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytesFromBase64);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // Four bytes per float, rounded down: 10 decoded bytes give 2 floats, and the last 2 bytes
        // are ignored.
        float[] floatArray = new float[bytesFromBase64.length / 4];
        for (int i = 0; i < floatArray.length; i++) {
            floatArray[i] = byteBuffer.getFloat();
        }
        return floatArray;
    }

    /**
     * 将人脸 Embedding 浮点数组转换为 Base64 字符串
     *
     * @param faceFeatures 人脸 Embedding ，或者其他任意浮点型数组
     */
    public static String convertFaceEmbeddingToBase64(float[] faceFeatures) {
        if (faceFeatures == null) return null;

        // For 128 floats this is 512 bytes, which encode to 683 characters without padding.
        ByteBuffer buffer = ByteBuffer.allocate(faceFeatures.length * 4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        for (float f : faceFeatures) {
            buffer.putFloat(f);
        }
        byte[] data = buffer.array();

        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }




    /**
     * 删除人脸特征 Embedding 数据
     *
     * @param context  Context
     * @param fileName 文件名字
     * @return true 删除成功，false 删除失败
     */
    public static boolean deleteEmbedding(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        return file.delete();
    }

    /**
     * 读取人脸特征 Embedding 数据
     *
     * @param context  Context
     * @param fileName 文件名字
     * @return embedding 数据 float[]
     */
    public static float[] loadEmbedding(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            // A missing file, an empty save and a read error all yield an empty array, never null,
            // so callers cannot tell them apart.
            return new float[0];
        }

        try (
                FileInputStream fis = new FileInputStream(file);
                DataInputStream dis = new DataInputStream(fis)
                ) {
            // A file cut short ends in EOFException, which falls through to the empty result
            // below.
            int size = dis.readInt();
            if (size == 0) {
                return new float[0];
            }

            float[] embedding = new float[size];
            for (int i = 0; i < size; i++) {
                embedding[i] = dis.readFloat();
            }
            return embedding;
        } catch (IOException e) {
        }

        return new float[0];
    }

    /**
     * 保存人脸特征 Embedding 数据。
     *
     * @param context   Context
     * @param fileName  文件名
     * @param embedding 人脸特征 float[]
     */
    public static void saveEmbedding(Context context, String fileName, float[] embedding) {
        File file = new File(context.getFilesDir(), fileName);
        try (
                FileOutputStream fos = new FileOutputStream(file);
                DataOutputStream dos = new DataOutputStream(fos)
                ) {
            if (embedding == null) {
                // Null is stored as count 0, so it loads back as an empty array rather than null.
                dos.writeInt(0);
            } else {
                dos.writeInt(embedding.length);
                for (float value : embedding) {
                    dos.writeFloat(value);
                }
            }
        } catch (IOException e) {
        }
    }
}
