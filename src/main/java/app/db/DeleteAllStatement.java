/*
 * Holds a reusable Room statement that empties the match_many_log table; callers acquire it, run
 * it and release it back.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from match_many_log";
    }
}
