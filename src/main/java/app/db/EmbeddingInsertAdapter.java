/*
 * Binds a SearchEmbedding to Room's INSERT OR REPLACE statement for match_many_log, mapping each
 * field to one positional parameter. A record whose faceID already exists replaces the stored row.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public final class EmbeddingInsertAdapter extends EntityInsertionAdapter {
    public EmbeddingInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `match_many_log` (`faceID`,`tag`,`group`,`embedding`,`updateTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement,
                     Object insertLog) {

        // The cast throws ClassCastException if anything other than a SearchEmbedding is passed
        // in.
        final SearchEmbedding log = (SearchEmbedding) insertLog;
        if (log.faceID == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, log.faceID);
        }
        if (log.tag == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, log.tag);
        }
        if (log.group == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, log.group);
        }
        byte[] embeddingBytes = null;
        final float[] embedding = log.embedding;
        if (embedding != null) {
            // The blob is always 768 bytes, room for 192 floats. A shorter vector is zero-padded:
            // 128 floats fill 512 bytes and leave 256 zero bytes, so it reads back as 192 floats.
            // A vector longer than 192 floats throws BufferOverflowException. The float view
            // writes in the buffer's default big-endian order, which getAll reads back.
            final ByteBuffer tmpByteBuffer = ByteBuffer.allocate(768);
            final FloatBuffer tmpFloatBuffer = tmpByteBuffer.asFloatBuffer();
            tmpFloatBuffer.put(embedding);
            embeddingBytes = tmpByteBuffer.array();
        }
        if (embeddingBytes == null) {
            statement.bindNull(4);
        } else {
            statement.bindBlob(4, embeddingBytes);
        }
        // updateTime is a primitive, so it is always bound as a number and never as NULL.
        statement.bindLong(5, log.updateTime);

    }
}
