/*
 * Runs on the main thread after matching. It logs the library size and the time elapsed since
 * startTime, then passes the results, copied into a new list, to onFaceDetected. Finally it hands
 * the context and builder to SearchLimiter.
 */
package app.facesearch.process

import android.graphics.Bitmap
import com.ai.face.faceSearch.utils.FaceSearchResult

class ReportFacesTask(private val startTime: Long,
                      private val processor: FaceSearchProcessor,
                      private val matchedPairs: ArrayList<Pair<FaceSearchResult, Bitmap>>) {
    fun run() {
        val logLine = "Faces:" + processor.faceLibList.size + ", Time:" + (System.currentTimeMillis() - startTime) + "ms"
        processor.processBuilder.callBack.onLog(logLine)
        val faceList: MutableList<FaceSearchResult> = ArrayList(matchedPairs.map { it.first })
        processor.processBuilder.callBack.onFaceDetected(faceList)

        processor.processBuilder.context.run {
            SearchLimiter.getInstance(this)
            SearchLimiter.throttleSearch(this, processor.processBuilder)
        }
    }
}
