/*
 * Adapts face-detection callbacks into one success-or-failure report: the aligned bitmap is
 * converted to a feature string and sent to the callback with the faceId fixed at construction.
 */
package com.ai.face.faceSearch.search

import android.graphics.Bitmap
import android.text.TextUtils
import app.detect.DetectCallback
import com.google.mlkit.vision.face.Face

internal class FaceFeatureListener(
    private val callback: Image2FaceFeature.Callback,
    private val extractor: Image2FaceFeature,
    private val faceId: String
) : DetectCallback {

    /**
     * Reports failure only when the face or bitmap is missing; otherwise it does nothing and waits
     * for onFaceResult.
     */
    override fun onFaceCountResult(face: Face?, bitmap: Bitmap?, faceCount: Int) {
        if (face == null || bitmap == null) {
            callback.onFailed("No face detected or face too small")
        }
    }

    override fun onFaceResult(face: Face?, bitmap: Bitmap?) {
        if (bitmap == null) {
            callback.onFailed("Face alignment failed")
            return
        }
        val faceFeature = extractor.mobileFaceNet.croppedBitmap2Feature(bitmap)
        // An empty feature string counts as a failed extraction, not a success.
        if (!TextUtils.isEmpty(faceFeature)) {
            callback.onSuccess(bitmap, faceId, faceFeature)
        } else {
            callback.onFailed("Feature extraction failed")
        }
    }

    override fun onDetectError(message: String) {
        callback.onFailed(message)
    }
}
