/*
 * Backs the screener's Room open helper: it creates, drops and validates the tables and relays
 * open and create events. createTables uses CREATE TABLE IF NOT EXISTS, so it serves both a fresh
 * file and the migrations, which only add tables. On open, the helper's SQLite handle is given to
 * AppDateBase_Impl before its invalidation tracker starts, and only then are the builder's
 * callbacks told. dropAllTables and onValidateSchema both walk TABLES, which must name every table
 * that createTables makes.
 */
package app.stock.data.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ellevik.stockscreener.dao.AppDateBase_Impl;

import java.util.List;

/**
 * Creates, opens and checks the screener's database (AppDateBase, "stock_db"): its five tables
 * Watch, DrawLine, StockOrder, HoldingStock and BuyingPower. Opening hands the database to
 * AppDateBase_Impl, starts its invalidation tracker and tells the builder's callbacks.
 */
public class RoomOpenCallback extends RoomOpenHelper.Delegate {

    /**
     * Drop and validation both use this list in this order. A table added to createTables but not
     * here is neither dropped nor checked.
     */
    static final String[] TABLES = {"Watch", "DrawLine", "StockOrder", "HoldingStock", "BuyingPower"};

    private final AppDateBase_Impl database;

    public RoomOpenCallback(AppDateBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /** Creates the tables the file does not hold yet; the migrations run this too. */
    public static void createTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes every statement a no-op for a table already present, so running this
        // on an older file keeps its rows and only adds the missing tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Watch` (`name` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DrawLine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StockOrder` (`orderId` INTEGER NOT NULL, `stockCode` TEXT, `stockMarket` TEXT, "
                + "`num` INTEGER NOT NULL, `createTime` TEXT, `deadTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, "
                + "`orderPrice` REAL NOT NULL, `createTimestamp` INTEGER NOT NULL, `transactionPrice` REAL NOT NULL, "
                + "`tradeTime` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HoldingStock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, "
                + "`market` TEXT, `num` INTEGER NOT NULL, `cost` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BuyingPower` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        createTables(db);
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        // Each table is dropped, then the callbacks hear onDestructiveMigration on the now empty
        // file.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        List<RoomDatabase.Callback> callbacks = callbacks();
        // The callback list can be null when the builder registered none, so each relay loop
        // checks for it.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        // The handle is set before the invalidation tracker starts, and both happen before the
        // onOpen callbacks, so callbacks run against a database that is already wired up.
        AppDateBase_Impl.setDatabase(database, db);
        AppDateBase_Impl.initInvalidationTracker(database, db);
        List<RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** After a migration every table must stand. */
    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Only each table's presence in sqlite_master is checked, not its columns. The first
        // missing table in TABLES order is reported: with HoldingStock and BuyingPower both gone,
        // the message is "HoldingStock is missing".
        for (String table : TABLES) {
            android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new Object[]{table});
            try {
                if (!cursor.moveToFirst()) {
                    return new RoomOpenHelper.ValidationResult(false, table + " is missing");
                }
            } finally {
                cursor.close();
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * getCallbacks returns an untyped list, so the cast to Room callbacks is unchecked.
     */
    @SuppressWarnings("unchecked")
    private List<RoomDatabase.Callback> callbacks() {
        return (List<RoomDatabase.Callback>) AppDateBase_Impl.getCallbacks(database);
    }
}
