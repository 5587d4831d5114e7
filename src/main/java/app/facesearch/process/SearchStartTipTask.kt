/*
 * Sends the EMGINE_INITING tip to the engine's search callback; nothing is sent if the builder or
 * callback is null.
 */
package app.facesearch.process

import com.ai.face.faceSearch.search.FaceSearchEngine
import com.ai.face.faceSearch.search.SearchProcessTipsCode

class SearchStartTipTask(val engine: FaceSearchEngine) {

    operator fun invoke() {
        engine.searchProcessBuilder?.callBack?.onProcessTips(SearchProcessTipsCode.EMGINE_INITING)

    }
}
