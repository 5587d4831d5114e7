/*
 * Runs a caller-supplied Room query on the DAO's database and turns each result row into a
 * SearchEmbedding, returning the list from call so an executor can run it. Rows are decoded
 * exactly as in EmbeddingDao.getAll, so the query must return the faceID, tag, group, embedding
 * and updateTime columns. The cursor is closed after each call, while the query object is released
 * only when this callable is finalized, which lets call run repeatedly against the same query.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EmbeddingListCallable implements Callable {
    public final EmbeddingDao dao;
    public final RoomSQLiteQuery query;

    public EmbeddingListCallable(EmbeddingDao dao,
                                 RoomSQLiteQuery query) {

        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // No transaction is opened here, and passing false tells DBUtil not to copy the cursor
        // into memory before rows are read.
        final Cursor cur = DBUtil.query(dao.database, query, false, null);

        try {
            // Each lookup throws IllegalArgumentException if the query's result lacks that column
            // name.
            final int faceID = CursorUtil.getColumnIndexOrThrow(cur, "faceID");
            final int tag = CursorUtil.getColumnIndexOrThrow(cur, "tag");
            final int group = CursorUtil.getColumnIndexOrThrow(cur, "group");
            final int embedding = CursorUtil.getColumnIndexOrThrow(cur, "embedding");
            final int updateTime = CursorUtil.getColumnIndexOrThrow(cur, "updateTime");

            final ArrayList embeddings = new ArrayList<>(cur.getCount());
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
                // A 768-byte blob as written by EmbeddingInsertAdapter becomes 192 floats; a NULL
                // blob leaves the embedding null.
                if (embeddingBytes == null) {
                    embeddingValue = null;
                } else {
                    final ByteBuffer tmpByteBuffer = ByteBuffer.wrap(embeddingBytes);
                    final FloatBuffer tmpFloatBuffer = tmpByteBuffer.asFloatBuffer();
                    embeddingValue = new float[tmpFloatBuffer.limit()];
                    tmpFloatBuffer.get(embeddingValue);
                }

                updateTimeValue = cur.getLong(updateTime);
                embeddings.add(new SearchEmbedding(faceIdValue, embeddingValue, updateTimeValue, tagValue, groupValue));
            }

            return embeddings;
        } finally {
            // Only the cursor is closed here; the query stays usable for further calls.
            cur.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the pooled query to Room once the garbage collector finalizes this callable.
        query.release();
    }
}
