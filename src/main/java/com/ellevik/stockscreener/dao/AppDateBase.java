/*
 * Declares the Room database over five entity tables at schema version 3 and keeps one shared
 * instance of it. getInstance builds the file stock_db on first use and registers the 1-to-2 and
 * 2-to-3 migrations, so an older file is upgraded one step at a time. The abstract DAO getters are
 * implemented by AppDateBase_Impl.
 */
package com.ellevik.stockscreener.dao;

import app.stock.data.db.BuyingPowerDao;
import app.stock.data.db.BuyingPowerEntity;
import app.stock.data.db.DrawLineDao;
import app.stock.data.db.DrawLineEntity;
import app.stock.data.db.HoldingStockDao;
import app.stock.data.db.HoldingStockEntity;
import app.stock.data.db.Migration1To2;
import app.stock.data.db.Migration2To3;
import app.stock.data.db.StockOrderDao;
import app.stock.data.db.StockOrderEntity;
import app.stock.data.db.WatchDao;
import app.stock.data.db.WatchEntity;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/**
 * desc:数据库
 */
@Database(entities = {WatchEntity.class, DrawLineEntity.class, StockOrderEntity.class,
        HoldingStockEntity.class, BuyingPowerEntity.class}, version = 3)
public abstract class AppDateBase extends RoomDatabase {

    // Volatile so that a thread reading it outside the lock sees a fully built database.
    public static volatile AppDateBase instance;
    public static final Migration migration1To2 = new Migration1To2(1,2);
    public static final Migration migration2To3 = new Migration2To3(2,3);

    // Double-checked locking: the outer null test keeps later calls lock-free, and the inner test
    // stops two racing first callers from each building a database. The builder gets the
    // application context, so the shared instance does not hold on to the caller's context.
    public static AppDateBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDateBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    AppDateBase.class, "stock_db")
                            .addMigrations(migration1To2)
                            .addMigrations(migration2To3)
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    /**
     * 自选股与数据库，进行交互的数据访问对象
     */
    public abstract WatchDao getWatchDao();

    /**
     * 画线注解，进行交互数据库数据访问对象
     */
    public abstract DrawLineDao getDrawLineDao();

    /**
     * 股票，进行交互数据库数据访问对象
     */
    public abstract StockOrderDao getStockOrderDao();

    /**
     * 账户持仓,进行交互数据库数据访问对象
     */
    public abstract HoldingStockDao getHoldingStockDao();

    /**
     * 账户现有购买力,进行交互数据库数据访问对象
     */
    public abstract BuyingPowerDao getBuyingPowerDao();

}
