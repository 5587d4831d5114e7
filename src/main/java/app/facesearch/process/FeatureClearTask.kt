/*
 * Deletes every stored face feature through the manager's faceDao when invoked.
 */
package app.facesearch.process

import com.ai.face.faceSearch.search.FaceSearchFeatureManger

class FeatureClearTask(val featureManager: FaceSearchFeatureManger) {

    operator fun invoke() {
        featureManager.faceDao.deleteAll()
    }
}
