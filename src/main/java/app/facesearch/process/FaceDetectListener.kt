package app.facesearch.process

import android.graphics.Bitmap
import app.detect.DetectCallback
import com.google.mlkit.vision.face.Face

class FaceDetectListener(private val processor: FrameSearchProcessor) : DetectCallback {
    override fun onFaceResult(face: Face?, bitmap: Bitmap?) {}

    override fun onFaceCountResult(face: Face?, bitmap: Bitmap?, count: Int) {
        // nirDone is set to whether a face was found. The count is ignored, and isReady is
        // cleared whatever the result.
        processor.nirDone = face!=null
        processor.isReady = false
    }

    override fun onDetectError(e: String) {}
}
