/*
 * Room database for three tables, verify_once_log, match_many_log and analysis_android, with a
 * single lazily created EmbeddingDao. createOpenHelper attaches a RoomOpenHelper driven by
 * DatabaseOpenDelegate. The static accessors give that delegate the protected callback list,
 * database field and invalidation tracker it needs during open. No type converters or automatic
 * migrations are registered.
 */
package com.ai.face.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.EmbeddingDao;
import app.db.EmbeddingDaoBase;

public final class DatabaseManger_Impl extends DatabaseManger {
  /**
   * Volatile so the double-checked locking in getDao publishes a fully built DAO to other threads.
   */
  public volatile EmbeddingDao _embeddingDao;

  // Accessors to the protected RoomDatabase state, used by DatabaseOpenDelegate
  public static List getDestructiveCallbacks(DatabaseManger_Impl impl) {
    // This and every callback getter below return the same mCallbacks list, so each registered
    // callback gets create, open and destructive-migration events; the list can be null, which the
    // delegate checks.
    return impl.mCallbacks;
  }

  public static List getCreateCallbacks(DatabaseManger_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbackItems(DatabaseManger_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbackList(DatabaseManger_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacks(DatabaseManger_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbackList(DatabaseManger_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbackItems(DatabaseManger_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbackList(DatabaseManger_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbackItems(DatabaseManger_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(DatabaseManger_Impl impl, SupportSQLiteDatabase db) {
    // Static bridge because DatabaseOpenDelegate, outside androidx.room and not a subclass, cannot
    // reach the protected mDatabase itself.
    impl.mDatabase = db;
  }

  public static void initInvalidationTracker(DatabaseManger_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash must equal the identity hash that createAllTables writes to
    // room_master_table; on open RoomOpenHelper compares them to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new DatabaseOpenDelegate(this), "a16a4cf21e6f09942bc29127a474ac10", "e2cd51821cae475604226e4a25b02d9b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only the three entity tables; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "verify_once_log","match_many_log","analysis_android");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `verify_once_log`");
      _db.execSQL("DELETE FROM `match_many_log`");
      _db.execSQL("DELETE FROM `analysis_android`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so the deletions are checkpointed out of the write-ahead
      // log.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer one is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(EmbeddingDaoBase.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final EmbeddingDaoBase getDao() {
    // Fast path without locking once the DAO exists; the second check inside the lock stops two
    // threads from each creating one.
    if (_embeddingDao != null) {
      return _embeddingDao;
    } else {
      synchronized(this) {
        if(_embeddingDao == null) {
          _embeddingDao = new EmbeddingDao(this);
        }
        return _embeddingDao;
      }
    }
  }
}
