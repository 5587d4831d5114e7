/*
 * Feeds camera frames one at a time into face detection for search. Frames are dropped while
 * isReady is set or while the face library is not loaded. A NIR frame is detected first when NIR
 * liveness is needed and not yet done; otherwise the RGB frame goes to RgbSearchListener. Camera
 * images enter through prepareBitmap, which copies them into reusableBitmap.
 */
package app.facesearch.process

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.ai.face.base.utils.DataConvertUtils
import com.ai.face.faceSearch.search.SearchProcessBuilder
import com.ai.face.faceSearch.utils.FaceSearchResult
import kotlin.math.min

class FrameSearchProcessor(
    processBuilder: SearchProcessBuilder
) : BaseFaceProcessor(processBuilder) {
    var lastFaceCount = 0
    var searchResumeTime = 0L
    var lastFrameTime = 0L
    var lastFaceId = ""
    var score:Float =0f
    var livenessScore = 0.123f
    var nirDone = false
    val latestResults = ArrayList<FaceSearchResult>(1)
    val resultsBuffer = ArrayList<FaceSearchResult>()
    var lastTipTime = 0L
    var lastMatchTime = 0L

    override fun processFrame(rgbBitmap: Bitmap, nirBitmap: Bitmap?) {
        // 仅在空闲且人脸库已加载时处理
        if (!isReady  && faceLibLoaded) {
            isReady = true
            //分布检测 先NIR
            if (nirBitmap != null && processBuilder.isNeedNIRLiveness() && !nirDone  ) {
                aligner.detect(false, nirBitmap, FaceDetectListener(this))
            } else {
                // The shorter side of the frame is passed on, so a 640x480 frame gives 480.
                val size =  min(rgbBitmap.width, rgbBitmap.height)
                reusableBitmap = rgbBitmap
                aligner.detect(
                    false,
                    reusableBitmap,
                    RgbSearchListener(this, size)
                )

            }
        }
    }

    override fun release() {
        // Setting isReady first makes the guards in processFrame and prepareBitmap drop any later
        // frame.
        isReady = true
        sdkEngine.release()
        aligner.release()
        score = 0f
        lastFaceId = ""
    }

    override fun  prepareBitmap(image: ImageProxy, rotation: Int) {
        if (!isReady && faceLibLoaded) {
            super.prepareBitmap(image, rotation)
            DataConvertUtils.copyImageToBitmap(image, reusableBitmap)
            processFrame(reusableBitmap,null)
        }
    }



}
