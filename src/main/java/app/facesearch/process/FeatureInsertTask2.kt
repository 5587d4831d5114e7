package app.facesearch.process

import com.ai.face.faceSearch.search.FaceSearchFeatureManger
import app.db.SearchEmbedding

class FeatureInsertTask2(
    val featureManager: FaceSearchFeatureManger,
    val searchEmbeddings: ArrayList<SearchEmbedding>
) {
    operator fun invoke() {
        // Insert errors are only printed, so callers get no signal that rows were not stored.
        try {
            featureManager.faceDao.insertAll(searchEmbeddings)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
