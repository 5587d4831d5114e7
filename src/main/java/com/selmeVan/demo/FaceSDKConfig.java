package com.selmeVan.demo;

import android.content.Context;
import android.graphics.Bitmap;

import com.ai.face.base.baseImage.FaceEmbedding;
import com.ai.face.core.engine.FaceAISDKEngine;

import java.io.File;

/**
 * Where the demo keeps its data: the face image of each faceID at CACHE_BASE_FACE_DIR + faceID
 * (its feature in FaceEmbedding's file of that name), the last verification and liveness images in
 * CACHE_FACE_LOG_DIR, and the camera the screens open.
 */
public class FaceSDKConfig {
    public static String CACHE_BASE_FACE_DIR;
    public static String CACHE_FACE_LOG_DIR;

    private static final String PREFERENCES = "FaceSDKConfig";
    private static final String CAMERA_ID = "cameraID";

    public static void init(Context context) {
        String files = context.getFilesDir().getPath();
        CACHE_BASE_FACE_DIR = files + "/FaceAI/baseFace/";
        CACHE_FACE_LOG_DIR = files + "/FaceAI/faceLog/";
    }

    /**
     * The lens the camera screens use: 0 front, 1 back, 2 external (as CameraCharacteristics
     * numbers them).
     */
    public static void setCameraID(Context context, int cameraID) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(CAMERA_ID, cameraID).apply();
    }

    public static int getCameraID(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(CAMERA_ID, 0);
    }

    /**
     * Keeps the face image and the feature of faceID.
     */
    public static void saveFaceVerifyData(Context context, String faceID, Bitmap face, String faceFeature) {
        FaceAISDKEngine engine = FaceAISDKEngine.getInstance(context);
        engine.saveCroppedFaceImage(face, CACHE_BASE_FACE_DIR, faceID);
        FaceEmbedding.saveEmbedding(context, faceID, engine.faceFeature2Array(faceFeature));
    }

    /**
     * Deletes the face image and the feature kept for faceID.
     */
    public static void deleteFaceVerifyData(Context context, String faceID) {
        new File(CACHE_BASE_FACE_DIR + faceID).delete();
        FaceEmbedding.deleteEmbedding(context, faceID);
    }
}
