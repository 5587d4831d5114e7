/*
 * Removes the stored face features that match one faceId through the manager's faceDao when
 * invoked.
 */
package app.facesearch.process

import com.ai.face.faceSearch.search.FaceSearchFeatureManger

class FeatureDeleteTask(
    val featureManager: FaceSearchFeatureManger,
    val faceId: String
) {

    operator fun invoke() {
        // 实际的数据库删除
        featureManager.faceDao.deleteByFaceId(faceId)
    }
}
