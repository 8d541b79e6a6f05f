/*
 * Concrete AppDateBase that builds the SQLite open helper, registers the five tables for change
 * tracking, clears them, and creates each DAO on demand bound to this database. createOpenHelper
 * wraps a RoomOpenCallback built with version 3, and RoomOpenHelper hands create and upgrade
 * events to that callback. The static helpers at the end give classes outside the RoomDatabase
 * hierarchy access to the protected callback list, the database field and tracker setup.
 */
package com.ellevik.stockscreener.dao;

import app.stock.data.db.BuyingPowerDao;
import app.stock.data.db.BuyingPowerDaoImpl;
import app.stock.data.db.DrawLineDao;
import app.stock.data.db.DrawLineDaoImpl;
import app.stock.data.db.HoldingStockDao;
import app.stock.data.db.HoldingStockDaoImpl;
import app.stock.data.db.RoomOpenCallback;
import app.stock.data.db.StockOrderDao;
import app.stock.data.db.StockOrderDaoImpl;
import app.stock.data.db.WatchDao;
import app.stock.data.db.WatchDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDateBase_Impl extends AppDateBase {
  // Each DAO field starts null and is set by its getter on first use. It is volatile so that the
  // unlocked read in the getter sees a fully constructed DAO.
  public volatile WatchDao _watchDao;

  public volatile DrawLineDao _drawLineDao;

  public volatile StockOrderDao _stockOrderDao;

  public volatile HoldingStockDao _holdingStockDao;

  public volatile BuyingPowerDao _buyingPowerDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares the two hash strings with the schema identity stored in the database
    // file when it opens, so they belong with the entity definitions of version 3.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenCallback(this, 3), "5a84d389d537c69d0fa315825d5b9d16", "efb4c8efb2f1edf41ee7e77c3fed1bf6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the helper type is whatever
    // Room.databaseBuilder was set up with.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views, so only the
    // five named tables are watched for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Watch","DrawLine","StockOrder","HoldingStock","BuyingPower");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction, so a failure part way through rolls all of them
      // back and leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Watch`");
      _db.execSQL("DELETE FROM `DrawLine`");
      _db.execSQL("DELETE FROM `StockOrder`");
      _db.execSQL("DELETE FROM `HoldingStock`");
      _db.execSQL("DELETE FROM `BuyingPower`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL WAL checkpoint writes the deletions into the main file.
      // VACUUM then shrinks the file, but it is skipped while an outer transaction is still open,
      // because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WatchDao getWatchDao() {
    // Lock-free fast path. The second null check under the lock makes threads racing on first use
    // share one WatchDaoImpl. The other four DAO getters follow the same pattern.
    if (_watchDao != null) {
      return _watchDao;
    } else {
      synchronized(this) {
        if(_watchDao == null) {
          _watchDao = new WatchDaoImpl(this);
        }
        return _watchDao;
      }
    }
  }

  @Override
  public DrawLineDao getDrawLineDao() {
    if (_drawLineDao != null) {
      return _drawLineDao;
    } else {
      synchronized(this) {
        if(_drawLineDao == null) {
          _drawLineDao = new DrawLineDaoImpl(this);
        }
        return _drawLineDao;
      }
    }
  }

  @Override
  public StockOrderDao getStockOrderDao() {
    if (_stockOrderDao != null) {
      return _stockOrderDao;
    } else {
      synchronized(this) {
        if(_stockOrderDao == null) {
          _stockOrderDao = new StockOrderDaoImpl(this);
        }
        return _stockOrderDao;
      }
    }
  }

  @Override
  public HoldingStockDao getHoldingStockDao() {
    if (_holdingStockDao != null) {
      return _holdingStockDao;
    } else {
      synchronized(this) {
        if(_holdingStockDao == null) {
          _holdingStockDao = new HoldingStockDaoImpl(this);
        }
        return _holdingStockDao;
      }
    }
  }

  @Override
  public BuyingPowerDao getBuyingPowerDao() {
    if (_buyingPowerDao != null) {
      return _buyingPowerDao;
    } else {
      synchronized(this) {
        if(_buyingPowerDao == null) {
          _buyingPowerDao = new BuyingPowerDaoImpl(this);
        }
        return _buyingPowerDao;
      }
    }
  }

  // Static access to protected RoomDatabase state for classes outside this hierarchy.
  public static List getCallbacks(AppDateBase_Impl impl) {
    return impl.mCallbacks;
  }

  // All nine callback accessors return the same live mCallbacks list rather than a copy, so a
  // change made through any of them is a change to the database's own list.
  public static List callbacks(AppDateBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbackList(AppDateBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbackList(AppDateBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List listCallbacks(AppDateBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List currentCallbacks(AppDateBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List registeredCallbacks(AppDateBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List activeCallbacks(AppDateBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List databaseCallbacks(AppDateBase_Impl impl) {
    return impl.mCallbacks;
  }

  // Replaces the protected database field and returns the same argument, so a caller can assign
  // and use it in one expression.
  public static SupportSQLiteDatabase setDatabase(AppDateBase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    return database;
  }

  // Forwards to the protected internalInitInvalidationTracker, so code outside the subclass can
  // start table-change tracking on an opened database.
  public static void initInvalidationTracker(AppDateBase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }
}
