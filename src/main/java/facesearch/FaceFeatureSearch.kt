package facesearch

import android.content.Context
import app.db.DatabaseProvider
import com.ai.face.core.engine.FaceAISDKEngine
import com.ai.face.faceSearch.searchByFeature.FeatureSearchResult
import com.ai.face.faceSearch.searchByFeature.IFeatureSearch

/**
 * Returns the stored face whose embedding scores highest against the given feature string.
 */
class FaceFeatureSearch(private val appContext: Context) : IFeatureSearch {

    /**
     * Search the local face database for the face most similar to the given feature
     * 在本地人脸库中搜索与给定人脸特征值最相似的人脸
     */
    override fun search(faceFeature: String): FeatureSearchResult {
        // 使用 Room 数据库查询 / Use Room database query
        val db = DatabaseProvider.getDatabase(appContext)
        val dao = db.getDao()
        val list = dao.all
        // An empty face library yields the failed result, with zero similarity and an empty ID,
        // before the engine is touched.
        if (list.isEmpty()) return FeatureSearchResult(0f, "", false)

        // 使用底图特征进行比对，传入 Context 以获取 Engine
        val engine = FaceAISDKEngine.getInstance(appContext)
        // A feature string the engine cannot convert also yields the failed result instead of
        // throwing.
        val facePrint = try {
            // The parser reads an unreadable string as no floats at all.
            engine.faceFeature2Array(faceFeature).also { require(it.isNotEmpty()) { "Unreadable feature" } }
        } catch (e: Exception) {
            e.printStackTrace()
            return FeatureSearchResult(0f, "", false)
        }
        var bestSimilarity = 0f
        var bestFaceID = ""
        for (embedding in list) {
            val faceFeatureBase = embedding.embedding
            val similarity = engine.evaluateSimilarityByEmbedding(facePrint, faceFeatureBase)
            // Strict greater-than keeps the first of equal scores, and a score of 0 or below never
            // sets an ID.
            if (similarity > bestSimilarity) {
                bestSimilarity = similarity
                bestFaceID = embedding.faceID
            }
        }
        return FeatureSearchResult(bestSimilarity, bestFaceID, true)
    }
}
