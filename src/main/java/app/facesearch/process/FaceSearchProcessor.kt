/*
 * Runs face search on camera frames, using isReady as a busy flag so only one frame is in flight.
 * prepareBitmap copies each accepted ImageProxy into a reused bitmap, and processFrame sets the
 * flag and starts detection, handing results to DetectionResultListener along with the start time.
 * matchFaces compares each crop's embedding with every library entry. It writes the best ID and
 * score into the crop's result, then reports on the main thread. release sets the flag so no new
 * frame starts, then frees the engine and aligner and cancels the scope.
 */
package app.facesearch.process

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.ai.face.base.utils.DataConvertUtils
import com.ai.face.faceSearch.search.SearchProcessBuilder
import com.ai.face.faceSearch.utils.FaceSearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class FaceSearchProcessor(processBuilder: SearchProcessBuilder) : BaseFaceProcessor(processBuilder) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    override fun processFrame(rgbBitmap: Bitmap, preBitmap: Bitmap?) {
        // Frames arriving while another is being processed are dropped until FaceCropTask clears
        // the flag.
        if (isReady) return
        if (!faceLibLoaded) return
        isReady = true
        val detectorSt = System.currentTimeMillis()
        aligner.detect(true, rgbBitmap, DetectionResultListener(this@FaceSearchProcessor, detectorSt))
    }

    override fun release() {
        isReady = true
        sdkEngine.release()
        aligner.release()
        scope.cancel()
        isReady = true
    }

    override fun prepareBitmap(imageProxy: ImageProxy, sensorOrientation: Int) {
        // Skipped frames are closed here because CameraX delivers no further images until the
        // proxy is closed.
        if (isReady ||!faceLibLoaded) {
            imageProxy.close()
            return
        }
        super.prepareBitmap(imageProxy,sensorOrientation)
        // The same reusableBitmap is overwritten on every frame, which relies on isReady blocking
        // new frames until the current one is finished.
        DataConvertUtils.copyImageToBitmap(imageProxy,reusableBitmap)
        processFrame(reusableBitmap, null)
    }
    val landmarkBuffer = FloatArray(10)

    companion object {
        @JvmStatic
        suspend fun matchFaces(processor: FaceSearchProcessor, pairs: ArrayList<Pair<FaceSearchResult, Bitmap>>, startTime: Long) {
            val threshold = processor.processBuilder.threshold
            // A NaN threshold also fails this check, because every comparison with NaN is false.
            if (!(0f <= threshold && threshold <= 1f)) {
                withContext(Dispatchers.Main) { ProcessTipsTask(processor).run() }
                return
            }
            for (pair in pairs) {
                val (result, bitmap) = pair
                val searchFaceEmbedding = processor.sdkEngine.croppedBitmap2Embedding(bitmap)
                // Starting at the threshold means only strictly higher similarities win; with
                // none, bestId stays empty and the score equals the threshold. For example, with
                // threshold 0.8 and similarities 0.7, 0.85, 0.9, the third entry wins with 0.9.
                var maxSimilarity = processor.processBuilder.threshold
                var bestId = ""
                for (faceFeature in processor.faceLibList) {
                    val similarity = processor.sdkEngine.evaluateSimilarityByEmbedding(searchFaceEmbedding, faceFeature.embedding)
                    if (similarity > maxSimilarity) {
                        maxSimilarity = similarity
                        bestId = faceFeature.faceID
                    }
                    // Scanning stops at the first similarity above 0.95, so a later and possibly
                    // higher match is not considered.
                    if (similarity > 0.95f) break
                }
                result.faceName = bestId
                result.faceScore = maxSimilarity
            }
            withContext(Dispatchers.Main) { ReportFacesTask(startTime, processor, pairs).run() }
        }
    }
}
