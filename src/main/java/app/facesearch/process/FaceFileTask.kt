/*
 * Deletes the stored face record whose ID equals the given file name.
 */
package app.facesearch.process

import com.ai.face.faceSearch.search.Image2FaceFeature

class FaceFileTask(private val feature: Image2FaceFeature, private val fileName: String) {
    fun run() {
        feature.faceDao.deleteByFaceId(fileName)
    }
}
