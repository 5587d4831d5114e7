package app.facesearch.process

import com.ai.face.faceSearch.search.SearchProcessTipsCode

class ProcessTipsTask(private val processor: FaceSearchProcessor) {
    /**
     * Runs on the main thread, and matchFaces skips the search after it.
     */
    fun run() {
        // Reported when the configured threshold lies outside [0, 1]
        processor.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.THRESHOLD_ERROR)
    }
}
