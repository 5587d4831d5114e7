/*
 * Reads and writes stored face embeddings through a Room DAO obtained once from DatabaseProvider.
 * Outside this class, features are strings, and SearchEmbeddingParser converts them to and from
 * float arrays. queryAllFaceFaceFeature, insertFaceFeature and queryFaceFeatureByID block the
 * calling thread. Delete, clear and both insertFeatures overloads launch a task on Dispatchers.IO
 * and return before it finishes. insertFaceFeature and queryFaceFeatureByID cast faceDao to
 * EmbeddingDao to reach its database directly, so they fail with ClassCastException for any other
 * DAO implementation.
 */
package com.ai.face.faceSearch.search

import android.content.Context
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.db.DatabaseProvider
import app.db.EmbeddingDao
import app.db.EmbeddingDaoBase
import app.db.SearchEmbedding
import app.db.SearchEmbeddingParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.facesearch.process.FeatureClearTask
import app.facesearch.process.FeatureDeleteTask
import app.facesearch.process.FeatureInsertTask
import java.nio.ByteBuffer
import java.nio.FloatBuffer

class FaceSearchFeatureManger private constructor(context: Context){
    @JvmField
    val  faceDao: EmbeddingDaoBase

    init {
        // The DAO comes from the application context, and because the singleton keeps the first
        // context passed, later contexts have no effect.
        faceDao = DatabaseProvider.getDatabase(context.applicationContext).getDao()
    }


    companion object {
        @Volatile
        private var instance: FaceSearchFeatureManger? = null
        @JvmStatic
        fun getInstance(context: Context) =
            instance ?: synchronized(FaceSearchFeatureManger::class.java) {
                // The second null check under the lock keeps two racing threads from each creating
                // a manager.
                instance ?: FaceSearchFeatureManger (context).also { instance = it }
            }
    }


    /**
     * 查询全部人脸
     */
    fun queryAllFaceFaceFeature(): List<FaceSearchFeature> {
        val latestRecords =  faceDao.getAll()

        // 将每个SearchEmbedding转换为FaceSearchFeature
        val faceFeatures = ArrayList<FaceSearchFeature>()
        // Null rows are skipped, and an empty table yields an empty list rather than null.
        if (latestRecords.isNotEmpty()) {
            for (embedding in latestRecords) {
                // 使用安全调用操作符 ?. 处理可能的null值
                embedding?.let { searchEmbedding ->
                    val faceFeature = FaceSearchFeature().apply {
                        this.faceID = searchEmbedding.faceID
                        this.tag = searchEmbedding.tag
                        this.group = searchEmbedding.group
                        this.updateTime = searchEmbedding.updateTime
                        // 将FloatArray类型的embedding转换为字符串
                        this.faceFeature = SearchEmbeddingParser.encodeFloats(searchEmbedding.embedding)
                    }
                    faceFeatures.add(faceFeature)
                }
            }
        }

        return faceFeatures
    }


    /**
     * 根据ID删除数据
     */
    fun deleteFaceFaceFeature(faceID: String) {
        // Fire-and-forget: the row may still exist when this returns, and no result or error
        // reaches the caller.
        CoroutineScope(Dispatchers.IO).launch {
            FeatureDeleteTask(this@FaceSearchFeatureManger, faceID)()
        }
    }


    fun clearAllFaceFaceFeature() {
        // As with deletion, the clear runs asynchronously, so a query made right after may still
        // see old rows.
        CoroutineScope(Dispatchers.IO).launch {
           FeatureClearTask(this@FaceSearchFeatureManger)()
        }

    }


    /**
     * 注册人脸特征 1：1 直接录入
     *
     * @param faceID  可以是工号、工牙卡号id、uuid、时间戳等字符串
     * @param faceFeature 字符串格式的人脸特征
     * @param updateTime 注册时间戳,请以1970至今的总毫秒计数传入。Long型。 System.currentTimeMillis()
     * @param tag 可空
     * @param group 可空 人脸分组
     */
    fun insertFaceFeature(
        faceID: String,
        faceFeature: String,
        updateTime: Long,
        tag: String?,
        group: String?) {

        // The string feature is decoded on the caller thread; tag and group are stored as given,
        // null included, unlike insertFeatures, which substitutes "default".
        val storageFormat = SearchEmbeddingParser.decodeFloats(faceFeature)

        val embedding = SearchEmbedding(faceID, storageFormat, updateTime, tag, group)
        val dao = faceDao as EmbeddingDao
        // Room throws here if this is called from within a suspending transaction.
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the transaction back, so no partial write is committed.
        try {
            dao.insertAdapter.insert(embedding)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }

    /**
     * insert face feature.
     *
     * @param faceFeatures 人脸特征列表
     */
    fun insertFeatures(faceFeatures: List<FaceSearchFeature>): Int {
        val list = ArrayList<SearchEmbedding>()
        if (!faceFeatures.isNullOrEmpty()) {
            for (feature in faceFeatures) {
                // Entries with a null faceID, or whose decoded embedding is null or empty, are
                // dropped without notice.
                val faceId = feature?.faceID
                val embedding = if (faceId == null) null else SearchEmbeddingParser.decodeFloats(feature.faceFeature)
                val item = if (faceId != null && embedding != null && embedding.isNotEmpty()) {
                    // An updateTime of zero or less becomes the current time in milliseconds, and
                    // a null tag or group becomes "default".
                    SearchEmbedding(
                        faceId,
                        embedding,
                        if (feature.updateTime > 0L) feature.updateTime else System.currentTimeMillis(),
                        feature.tag ?: "default",
                        feature.group ?: "default"
                    )
                } else null
                if (item != null) {
                    list.add(item)
                }
            }
        }


        CoroutineScope(Dispatchers.IO).launch {
            FeatureInsertTask(
                this@FaceSearchFeatureManger, list)()
        }

        // The return value counts queued rows, not inserted ones: with three features where one
        // has a null faceID the result is 2, even if the IO insert later fails.
        return list.size
    }


    /**
     * insert face feature.
     *
     * @param jsonStrList jsonArray字符串
     */
    fun insertFeatures(jsonStrList: String): Int {
        // Returns how many embeddings the parser produced; they are written later on the IO
        // dispatcher.
        val list = SearchEmbeddingParser.parseEmbeddings(jsonStrList)
        CoroutineScope(Dispatchers.IO).launch {
            FeatureInsertTask(this@FaceSearchFeatureManger, list)()
        }
        return list.size
    }


    fun   queryFaceFeatureByID(faceID: String): FaceSearchFeature? {
        val dao = faceDao as EmbeddingDao
        // Raw Room query with one bound argument; the pooled RoomSQLiteQuery must be released
        // afterwards, which the finally block does.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM match_many_log WHERE faceID = ?", 1)
        if (faceID == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, faceID)
        }
        dao.database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(dao.database, query, false, null)
        val latestRecord = try {
            // Columns are looked up by name, and the lookup throws if the table lacks any of them.
            val faceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "faceID")
            val tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag")
            val groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group")
            val embeddingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embedding")
            val updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime")
            // Only the first matching row is read; any further rows with the same faceID are
            // ignored.
            if (cursor.moveToFirst()) {
                val faceId = if (cursor.isNull(faceIdIndex)) null else cursor.getString(faceIdIndex)
                val tag = if (cursor.isNull(tagIndex)) null else cursor.getString(tagIndex)
                val group = if (cursor.isNull(groupIndex)) null else cursor.getString(groupIndex)
                val blob = if (cursor.isNull(embeddingIndex)) null else cursor.getBlob(embeddingIndex)
                val embedding = if (blob == null) {
                    null
                } else {
                    // embedding 列以 float 数组的字节形式存储
                    val buffer: FloatBuffer = ByteBuffer.wrap(blob).asFloatBuffer()
                    // ByteBuffer defaults to big-endian, and the float count is the byte count
                    // divided by four: an 8-byte blob gives 2 floats, and leftover bytes are
                    // dropped.
                    val floats = FloatArray(buffer.limit())
                    buffer.get(floats)
                    floats
                }
                val updateTime = cursor.getLong(updateTimeIndex)
                SearchEmbedding(faceId, embedding, updateTime, tag, group)
            } else {
                null
            }
        } finally {
            // Closing the cursor and releasing the query happen even when a column lookup throws.
            cursor.close()
            query.release()
        }

        // Stays null, and is returned as null, when no row matches.
        var faceFeature: FaceSearchFeature? = null
        if (latestRecord != null) {
            faceFeature = FaceSearchFeature().apply {
                this.faceID = latestRecord.faceID
                this.tag = latestRecord.tag
                this.group = latestRecord.group
                this.updateTime = latestRecord.updateTime
                // 将FloatArray类型的embedding转换为字符串
                this.faceFeature = SearchEmbeddingParser.encodeFloats(latestRecord.embedding)
            }
        }

        return faceFeature
    }


}
