/*
 * Handles multi-face detection results for a FaceSearchProcessor. With no face, it reports a tip
 * and an empty result and frees the processor for the next frame. Otherwise it reports that
 * searching has started and hands the faces to a FaceCropTask on the processor's coroutine scope.
 */
package app.facesearch.process

import android.graphics.Bitmap
import com.google.mlkit.vision.face.Face
import app.detect.DetectCallback
import kotlinx.coroutines.launch
import com.ai.face.faceSearch.search.SearchProcessTipsCode

class DetectionResultListener(
    val processor: FaceSearchProcessor,
    val startTime: Long
) : DetectCallback {
    override fun onFaceResult(face: Face?, bitmap: Bitmap?) {
    }

    override fun onFaceCountResult(face: Face?, bitmap: Bitmap?, count: Int) {
    }

    override fun onMultiFaceResult(
        faces: MutableList<Face>?,
        fullBitmap: Bitmap
    ) {
        if (faces.isNullOrEmpty()) {
            processor.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.NO_LIVE_FACE)
            processor.processBuilder.callBack.onFaceDetected(ArrayList())
            processor.isReady = false
            return
        }
        processor.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.SEARCHING)
        processor.scope.launch {
            FaceCropTask(processor, faces, fullBitmap, startTime).run()
        }
    }

    override fun onDetectError(message: String?) {
        // Clearing isReady lets the processor take the next frame after a failed detection.
        processor.isReady = false
    }

}
