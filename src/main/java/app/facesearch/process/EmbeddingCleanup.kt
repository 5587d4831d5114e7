/*
 * Clears stored face embeddings by calling deleteAll on the feature's faceDao.
 */
package app.facesearch.process

import com.ai.face.faceSearch.search.Image2FaceFeature

suspend fun deleteAllEmbeddings(feature: Image2FaceFeature) {
    feature.faceDao.deleteAll()
}
