package com.ai.face.faceVerify.verify

import android.graphics.Bitmap
import android.util.Log
import app.detect.DetectCallback
import com.google.mlkit.vision.face.Face

/**
 * Detection on the second (IR) camera's frame: the IR camera sees a live face but not one on a
 * screen. Without a face there, the liveness score goes back to none (0.123f), so the IR and
 * silent checks run again on every frame.
 */
class FrameProcessCallback(val session: VerifyProcess) : DetectCallback {
    override fun onFaceCountResult(face: Face?, image: Bitmap?, faceCount: Int) {
        if (face == null) session.livenessScore = 0.123f
    }

    override fun onFaceResult(face: Face?, aligned: Bitmap?) {}

    override fun onDetectError(message: String?) {
        Log.e("SelmeVanDetector", message.toString())
    }
}
