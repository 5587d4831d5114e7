package app.facesearch.process

import com.ai.face.faceSearch.utils.FaceSearchResult

class FaceResultCallbackTask(
    val processor: FaceSearchProcessor,
    val resultPairs: ArrayList<Pair<FaceSearchResult, Float>>
) {

    operator fun invoke() {
        // Passes only the search results on; the paired Float values are dropped.
        processor.processBuilder.callBack.onFaceDetected(resultPairs.map { it.first })
    }
}
