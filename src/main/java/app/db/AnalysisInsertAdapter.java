/*
 * Supplies Room with the insert statement for the analysis_android table, writing the name and tag
 * columns; a row whose key already exists is replaced rather than rejected.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AnalysisInsertAdapter extends EntityInsertionAdapter {
    public AnalysisInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `analysis_android` (`name`,`tag`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement,
                     Object value) {

        throw new ClassCastException();
    }
}
