/*
 * Reads and writes face embedding records in the match_many_log table through Room. Each write
 * acquires a statement holder or insertion adapter built once in the constructor, runs it inside a
 * transaction and releases it. getAll runs a fresh query and rebuilds SearchEmbedding objects from
 * the rows. Embeddings are stored as blobs of 4-byte floats in ByteBuffer's default big-endian
 * order, the same order EmbeddingInsertAdapter writes them in.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ai.face.core.db.DatabaseManger;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 向量数据操作DAO
 */
public final class EmbeddingDao implements EmbeddingDaoBase {

    /**
     * Shared database handle; EmbeddingListCallable also reads it to run its own query.
     */
    public final RoomDatabase database;

    public final EmbeddingInsertAdapter insertAdapter;
    public final DeleteByFaceIdStatement deleteByFaceIdStatement;
    public final DeleteAllStatement deleteAllStatement;

    /**
     * Each statement holder is built once, so later calls reuse the compiled SQL instead of
     * preparing it on every call.
     */
    public EmbeddingDao(DatabaseManger database) {
        this.database = database;
        this.insertAdapter = new EmbeddingInsertAdapter(database);
        new VerifyOnceInsertAdapter(database);
        new AnalysisInsertAdapter(database);
        this.deleteByFaceIdStatement = new DeleteByFaceIdStatement(database);
        this.deleteAllStatement = new DeleteAllStatement(database);
    }

    public void deleteByFaceId(String faceId) {
        // Room's guard that throws if this is called from inside a suspending transaction on this
        // database.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteByFaceIdStatement.acquire();
        // A null id binds SQL NULL, and because faceID = NULL is never true in SQL, no rows are
        // deleted in that case.
        if (faceId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, faceId);
        }

        // The delete runs in its own transaction; if executeUpdateDelete throws, endTransaction
        // runs without setTransactionSuccessful and the change is rolled back.
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing hands the statement back to its holder so the next call can reuse it
            // rather than compile a new one.
            this.deleteByFaceIdStatement.release(stmt);
        }
    }

    /**
     * Loads every row into memory, and an empty table gives an empty list. Columns are found by
     * name, so a missing column throws before any row is read.
     */
    public ArrayList getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from match_many_log", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cur = DBUtil.query(this.database, _statement, false, null);
        try {
            final int faceID = CursorUtil.getColumnIndexOrThrow(cur, "faceID");
            final int tag = CursorUtil.getColumnIndexOrThrow(cur, "tag");
            final int group = CursorUtil.getColumnIndexOrThrow(cur, "group");
            final int embedding = CursorUtil.getColumnIndexOrThrow(cur, "embedding");
            final int updateTime = CursorUtil.getColumnIndexOrThrow(cur, "updateTime");

            int _resultSize = cur.getCount();
            // The list is presized to the row count, so it does not grow while rows are added.
            ArrayList _result = new ArrayList(_resultSize);

            String faceIdValue;
            String tagValue;
            String groupValue;
            byte[] embeddingBytes;
            float[] embeddingValue;
            long updateTimeValue;

            while (cur.moveToNext()) {
                if (cur.isNull(faceID)) {
                    faceIdValue = null;
                } else {
                    faceIdValue = cur.getString(faceID);
                }
                if (cur.isNull(tag)) {
                    tagValue = null;
                } else {
                    tagValue = cur.getString(tag);
                }

                if (cur.isNull(group)) {
                    groupValue = null;
                } else {
                    groupValue = cur.getString(group);
                }

                if (cur.isNull(embedding)) {
                    embeddingBytes = null;
                } else {
                    embeddingBytes = cur.getBlob(embedding);
                }

                // The blob is read as 4-byte big-endian floats. The float view holds bytes/4
                // entries, so a 768-byte blob yields 192 floats and any trailing 1 to 3 bytes are
                // dropped.
                if (embeddingBytes == null) {
                    embeddingValue = null;
                } else {
                    final ByteBuffer tmpByteBuffer = ByteBuffer.wrap(embeddingBytes);
                    final FloatBuffer tmpFloatBuffer = tmpByteBuffer.asFloatBuffer();
                    embeddingValue = new float[tmpFloatBuffer.limit()];
                    tmpFloatBuffer.get(embeddingValue);
                }

                updateTimeValue = cur.getLong(updateTime);

                _result.add(new SearchEmbedding(faceIdValue, embeddingValue, updateTimeValue, tagValue, groupValue));
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released even when reading throws.
            cur.close();
            _statement.release();
        }
    }

    /**
     * Clears the whole table in one transaction; a failure rolls back and leaves every row in
     * place.
     */
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();

        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    /**
     * Writes all records in one transaction; a record whose faceID is already stored replaces it.
     */
    public void insertAll(List<SearchEmbedding> embeddings) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds each record through EmbeddingInsertAdapter.bind and runs the same
            // INSERT OR REPLACE statement once per record.
            this.insertAdapter.insert(embeddings);
            this.database.setTransactionSuccessful();
        } finally {
            // Ending without the success flag rolls back every record written so far, so a batch
            // is stored whole or not at all.
            this.database.endTransaction();
        }
    }

}
