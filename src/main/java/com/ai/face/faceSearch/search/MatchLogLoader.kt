/*
 * Prepares a search processor: in N_SEARCH_1 mode it first creates and initialises the liveness
 * engine, then posts an initialising tip, fetches the DAO and subscribes the face library handler
 * to match_many_log changes.
 */
package com.ai.face.faceSearch.search

import androidx.room.RoomSQLiteQuery
import app.db.EmbeddingDao
import app.db.EmbeddingListCallable
import app.db.DatabaseProvider
import app.facesearch.process.BaseFaceProcessor
import app.facesearch.process.FaceLibListHandler
import com.silent.engine.SilentLiveEngine

internal class MatchLogLoader(private val processor: BaseFaceProcessor) {

    fun load() {
        if (processor.processBuilder.searchType == SearchProcessBuilder.SearchType.N_SEARCH_1) {
            processor.liveEngine = SilentLiveEngine(processor.appContext.assets)
            processor.liveEngine.init()
        }

        processor.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.EMGINE_INITING)

        processor.faceDao = DatabaseProvider.getDatabase(processor.appContext).getDao()
        // Observe the match log table and hand every update to the face library handler
        val dao = processor.faceDao as EmbeddingDao
        // The query has no bind arguments, so zero is passed as its argument count.
        val query = RoomSQLiteQuery.acquire("select * from match_many_log ", 0)
        // Room re-runs the callable whenever match_many_log is invalidated; false means it is not
        // run inside a transaction.
        val liveData = dao.database.invalidationTracker
            .createLiveData(arrayOf("match_many_log"), false, EmbeddingListCallable(dao, query))
        val handler = FaceLibListHandler(processor)
        liveData.observe(processor.processBuilder.owner) { handler.invoke(it) }
    }
}
