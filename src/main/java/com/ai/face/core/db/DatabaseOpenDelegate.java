/*
 * Creates and checks the schema for DatabaseManger_Impl at version 1. It creates the three tables
 * plus room_master_table and drops them on destructive migration. It notifies the manager's
 * registered callbacks on create, open and destructive migration. onValidateSchema compares each
 * table as found in the file with the expected columns and returns the first mismatch. The SQL in
 * createAllTables, the column lists in onValidateSchema and the identity hash in createOpenHelper
 * must change together.
 */
package com.ai.face.core.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final DatabaseManger_Impl impl;

    public DatabaseOpenDelegate(DatabaseManger_Impl impl) {
        // Schema version 1; a database file at another version goes through RoomOpenHelper's
        // migration handling.
        super(1);
        this.impl = impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves existing tables untouched; faceID is the key, and tag defaults to
        // 'default' when an insert omits it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `verify_once_log` (`faceID` TEXT NOT NULL, `embedding` BLOB, `updateTime` INTEGER NOT NULL, `tag` TEXT DEFAULT 'default', PRIMARY KEY(`faceID`))");
        // group is a SQL keyword, which is why every column name is quoted with backticks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `match_many_log` (`faceID` TEXT NOT NULL, `tag` TEXT DEFAULT 'default', `group` TEXT DEFAULT 'default', `embedding` BLOB, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`faceID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `analysis_android` (`name` TEXT NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that RoomOpenHelper checks on later opens; it must match
        // the first hash passed in createOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a16a4cf21e6f09942bc29127a474ac10')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only entity tables; room_master_table is not dropped here.
        db.execSQL("DROP TABLE IF EXISTS `verify_once_log`");
        db.execSQL("DROP TABLE IF EXISTS `match_many_log`");
        db.execSQL("DROP TABLE IF EXISTS `analysis_android`");
        // The null check, the size and the element lookup all read the same mCallbacks list, so
        // each callback's onDestructiveMigration runs after the tables are gone.
        if (DatabaseManger_Impl.getDropCallbackList(impl) != null) {
            for (int _i = 0, _size = DatabaseManger_Impl.getDropCallbackItems(impl).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) DatabaseManger_Impl.getDestructiveCallbacks(impl).get(_i)).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Skipped when no callbacks were registered.
        if (DatabaseManger_Impl.getCreateCallbackList(impl) != null) {
            for (int _i = 0, _size = DatabaseManger_Impl.getCreateCallbackItems(impl).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) DatabaseManger_Impl.getCreateCallbacks(impl).get(_i)).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The database and invalidation tracker are set before any callback runs, so callbacks see
        // a usable database.
        DatabaseManger_Impl.setDatabase(impl, db);
        DatabaseManger_Impl.initInvalidationTracker(impl, db);
        if (DatabaseManger_Impl.getOpenCallbackList(impl) != null) {
            for (int _i = 0, _size = DatabaseManger_Impl.getOpenCallbackItems(impl).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) DatabaseManger_Impl.getOpenCallbacks(impl).get(_i)).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, NOT NULL flag, primary-key position (1 for the
        // key, 0 otherwise), default value and origin, and must mirror the CREATE TABLE text.
        HashMap<String, TableInfo.Column> _columnsVerifyOnceLog = new HashMap<String, TableInfo.Column>(4);
        _columnsVerifyOnceLog.put("faceID", new TableInfo.Column("faceID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerifyOnceLog.put("embedding", new TableInfo.Column("embedding", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerifyOnceLog.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default keeps its quotes, as written in the CREATE statement.
        _columnsVerifyOnceLog.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, "'default'", TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysVerifyOnceLog = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesVerifyOnceLog = new HashSet<TableInfo.Index>(0);
        TableInfo _infoVerifyOnceLog = new TableInfo("verify_once_log", _columnsVerifyOnceLog, _foreignKeysVerifyOnceLog, _indicesVerifyOnceLog);
        // Reads the table as it exists in the file; a missing table yields no columns and so fails
        // the comparison.
        TableInfo _existingVerifyOnceLog = TableInfo.read(db, "verify_once_log");
        if (!_infoVerifyOnceLog.equals(_existingVerifyOnceLog)) {
            // Room turns a false result into an exception carrying this expected-versus-found
            // text.
            return new RoomOpenHelper.ValidationResult(false, "verify_once_log(com.ai.face.core.db.VerifyEmbedding).\n"
                    + " Expected:\n" + _infoVerifyOnceLog + "\n"
                    + " Found:\n" + _existingVerifyOnceLog);
        }
        HashMap<String, TableInfo.Column> _columnsMatchManyLog = new HashMap<String, TableInfo.Column>(5);
        _columnsMatchManyLog.put("faceID", new TableInfo.Column("faceID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchManyLog.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, "'default'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchManyLog.put("group", new TableInfo.Column("group", "TEXT", false, 0, "'default'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchManyLog.put("embedding", new TableInfo.Column("embedding", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchManyLog.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMatchManyLog = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesMatchManyLog = new HashSet<TableInfo.Index>(0);
        TableInfo _infoMatchManyLog = new TableInfo("match_many_log", _columnsMatchManyLog, _foreignKeysMatchManyLog, _indicesMatchManyLog);
        TableInfo _existingMatchManyLog = TableInfo.read(db, "match_many_log");
        if (!_infoMatchManyLog.equals(_existingMatchManyLog)) {
            return new RoomOpenHelper.ValidationResult(false, "match_many_log(com.ai.face.core.db.SearchEmbedding).\n"
                    + " Expected:\n" + _infoMatchManyLog + "\n"
                    + " Found:\n" + _existingMatchManyLog);
        }
        HashMap<String, TableInfo.Column> _columnsAnalysisAndroid = new HashMap<String, TableInfo.Column>(2);
        _columnsAnalysisAndroid.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the other tables, tag here is NOT NULL and has no default.
        _columnsAnalysisAndroid.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysAnalysisAndroid = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesAnalysisAndroid = new HashSet<TableInfo.Index>(0);
        TableInfo _infoAnalysisAndroid = new TableInfo("analysis_android", _columnsAnalysisAndroid, _foreignKeysAnalysisAndroid, _indicesAnalysisAndroid);
        TableInfo _existingAnalysisAndroid = TableInfo.read(db, "analysis_android");
        if (!_infoAnalysisAndroid.equals(_existingAnalysisAndroid)) {
            return new RoomOpenHelper.ValidationResult(false, "analysis_android(com.ai.face.core.db.analysis.AndroidRunTimeTable).\n"
                    + " Expected:\n" + _infoAnalysisAndroid + "\n"
                    + " Found:\n" + _existingAnalysisAndroid);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
