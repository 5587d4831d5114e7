/*
 * Turns each detected face into an aligned, square face crop and sends the crops on for matching.
 * For each face it extracts landmarks into the processor's shared buffer and fits them to an
 * alignment template. It then draws the source bitmap through the resulting transform onto a
 * light-gray square and pairs that crop with a result holding the face's bounding box. The pairs
 * go first to a result callback on the main thread. Then, if there are any, they go to
 * FaceSearchProcessor.matchFaces.
 */
package app.facesearch.process

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.detect.FaceAligner
import com.ai.face.faceSearch.utils.FaceSearchResult
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceCropTask(private val processor: FaceSearchProcessor,
                   private val faces: MutableList<Face>,
                   private val sourceBitmap: Bitmap,
                   private val startTime: Long) {
    suspend fun run() {
        val matchedPairs = arrayListOf<Pair<FaceSearchResult, Bitmap>>()
        try {
            for (face in faces) {
                // The buffer and aligner.transform are reused for every face, so each face must be
                // fully drawn before the next iteration overwrites them.
                val out = processor.landmarkBuffer
                FaceAligner.extractLandmarks(face, out)
                // Align the landmarks to the template matching the detector's mode, then crop onto a gray square
                if (processor.aligner.mode == 2) {
                    processor.aligner.estimateSimilarity(out, FaceAligner.TEMPLATE_224, processor.aligner.transform)
                } else {
                    processor.aligner.estimateSimilarity(out, FaceAligner.TEMPLATE_112, processor.aligner.transform)
                }
                val faceSize: Int = processor.aligner.outputSize
                val faceBitmap = Bitmap.createBitmap(faceSize, faceSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(faceBitmap)
                canvas.drawColor(Color.LTGRAY)
                canvas.drawBitmap(sourceBitmap, processor.aligner.transform, processor.aligner.paint)
                if (faceBitmap != null) {
                    // The empty name and zero score are overwritten by matchFaces with the best
                    // match's ID and score.
                    val result = FaceSearchResult(face.boundingBox, "", 0f)
                    matchedPairs.add(Pair(result, faceBitmap))
                }
            }

            // The callback runs before matching and also receives an empty list when no faces were
            // found.
            withContext(Dispatchers.Main) {
                FaceResultCallbackTask(processor, matchedPairs)()
            }

            if (matchedPairs.isEmpty()) return
            FaceSearchProcessor.matchFaces(processor, matchedPairs, startTime)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Clearing isReady here releases the busy flag set in processFrame, even after an
            // exception or the early return, so the next frame can be processed.
            processor.isReady = false
        }
    }
}
