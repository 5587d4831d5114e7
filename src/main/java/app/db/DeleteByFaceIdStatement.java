/*
 * Holds a reusable Room statement that removes match_many_log rows whose faceID equals the single
 * bound parameter.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByFaceIdStatement extends SharedSQLiteStatement {
    public DeleteByFaceIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM match_many_log WHERE faceID = ?";
    }
}
