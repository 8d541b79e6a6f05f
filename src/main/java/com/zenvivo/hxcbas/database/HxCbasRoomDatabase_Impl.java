/*
 * Supplies Room with the open helper, invalidation tracker, table wipe and DAO for the one table
 * tb_cbas_data. createOpenHelper wraps a version-1 RoomOpenHelper delegate whose hooks create or
 * drop the table, validate the schema and forward lifecycle events to the registered callbacks. It
 * then hands the configuration to the configured helper factory. getEventDao builds the DAO lazily
 * and shares that one instance.
 */
package com.zenvivo.hxcbas.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.CbasDataDao;
import unnamed.CbasDataDao_Impl;

/**
 * The implementation Room.databaseBuilder looks up for HxCbasRoomDatabase (no Room annotation
 * processor runs in this build): the single table tb_cbas_data of ContentEntity, version 1.
 */
public final class HxCbasRoomDatabase_Impl extends HxCbasRoomDatabase {
  private static final String TABLE = "tb_cbas_data";

  // This build's schema identity: RoomOpenHelper stores it in room_master_table on create and
  // compares it on each open.
  private static final String IDENTITY_HASH = "9f1c3a7e52b04d6c8e0a4b2d71f6c5e3";

  private volatile CbasDataDao _cbasDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is the schema version. IDENTITY_HASH is passed as both the identity hash and the
    // legacy hash, so an existing file opens only if its stored hash matches this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      protected void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_cbas_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `time` INTEGER NOT NULL)");
      }

      @Override
      protected void dropAllTables(SupportSQLiteDatabase _db) {
        // The table is dropped first, and each callback then hears of the destructive migration on
        // the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `tb_cbas_data`");
        List<RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            callback.onCreate(_db);
          }
        }
      }

      @Override
      protected void onOpen(SupportSQLiteDatabase _db) {
        // The database is recorded and the tracker set up before the callbacks run, so callbacks
        // see a fully opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            callback.onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Validation only looks the table up by name; finding one row in sqlite_master passes, and
        // columns are not compared.
        android.database.Cursor cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
            new Object[]{TABLE});
        try {
          if (!cursor.moveToFirst()) {
            return new RoomOpenHelper.ValidationResult(false, TABLE + " is missing");
          }
        } finally {
          // Closing in finally also covers the early return for a missing table.
          cursor.close();
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches tb_cbas_data alone, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE);
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, so callers must wipe from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_cbas_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint and the VACUUM run after the transaction ends, because SQLite
      // rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CbasDataDao getEventDao() {
    // The volatile field lets this check skip the lock. The second check under the lock keeps two
    // threads from each creating a DAO.
    if (_cbasDataDao != null) {
      return _cbasDataDao;
    }
    synchronized (this) {
      if (_cbasDataDao == null) {
        _cbasDataDao = new CbasDataDao_Impl(this);
      }
      return _cbasDataDao;
    }
  }
}
