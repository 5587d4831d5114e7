package com.ai.face.faceVerify.verify

import android.content.Context
import android.graphics.Bitmap
import com.ai.face.core.engine.FaceAISDKEngine

/**
 * 1:1 face verification with liveness: set up a session from a VerifyProcessBuilder and the
 * stored face of the faceID, then hand it the camera frames one by one. The results and tips go
 * to the builder's VerifyProcessCallBack.
 */
class FaceVerifyUtils {
    var session: VerifyProcess? = null
        private set

    /**
     * @param baseFaceFeature the stored feature of the faceID; null when only liveness is asked
     */
    fun setDetectorParams(builder: VerifyProcessBuilder, baseFaceFeature: String?) {
        release()
        session = VerifyProcess(builder, baseFaceFeature)
    }

    /**
     * Hands one camera frame, and for the IR types the second camera's frame, to the session.
     * Frames that come while one is in work, or after a stop, are dropped.
     */
    @JvmOverloads
    fun goVerify(bitmap: Bitmap, irBitmap: Bitmap? = null) {
        val process = session ?: return
        if (process.isProcessing) return
        process.isProcessing = true
        process.frameRecognizer.detect(false, bitmap, FaceFrameProcessor(process, bitmap, irBitmap))
    }

    /**
     * 检测模型加载：loads the face feature model if it is not loaded yet.
     */
    fun checkModelLoad(context: Context) {
        FaceAISDKEngine.getInstance(context)
    }

    fun release() {
        session?.run {
            frameRecognizer.release()
            silentLiveEngine.destroy()
            lightSensor?.stop()
        }
        session = null
    }
}
