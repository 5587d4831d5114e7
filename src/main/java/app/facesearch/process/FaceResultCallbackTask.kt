package app.facesearch.process

import android.graphics.Bitmap
import com.ai.face.faceSearch.utils.FaceSearchResult

class FaceResultCallbackTask(
    val processor: FaceSearchProcessor,
    val resultPairs: ArrayList<Pair<FaceSearchResult, Bitmap>>
) {

    operator fun invoke() {
        // Passes only the search results on; the paired crops are dropped.
        processor.processBuilder.callBack.onFaceDetected(resultPairs.map { it.first })
    }
}
