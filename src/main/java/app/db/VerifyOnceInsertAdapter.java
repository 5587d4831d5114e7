/*
 * Supplies Room with an insert statement for the verify_once_log table covering faceID, embedding,
 * updateTime and tag. It uses OR ABORT, unlike the other adapters, so a conflicting row fails the
 * insert instead of replacing the stored one.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VerifyOnceInsertAdapter extends EntityInsertionAdapter {
    public VerifyOnceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `verify_once_log` (`faceID`,`embedding`,`updateTime`,`tag`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement,
                     Object value) {

        throw new ClassCastException();
    }
}
