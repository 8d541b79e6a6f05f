/*
 * Implements HoldingStockDao by hand over the screener's RoomDatabase. Reads build a
 * SimpleSQLiteQuery and go through query, which turns each row into a fresh HoldingStockEntity.
 * Writes run plain SQL on the writable database from the open helper. getAll, getHolding and
 * insert all work on the HoldingStock table that RoomOpenCallback creates.
 */
package app.stock.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * AppDateBase_Impl's HoldingStockDao.
 */
public final class HoldingStockDaoImpl implements HoldingStockDao {

    private final RoomDatabase database;

    public HoldingStockDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<HoldingStockEntity> getAll() {
        return query(new SimpleSQLiteQuery("SELECT * FROM HoldingStock ORDER BY id"));
    }

    @Override
    public HoldingStockEntity getHolding(String code) {
        // LIMIT 1 gives at most one row, so when no holding has this code the list is empty and
        // the method returns null.
        List<HoldingStockEntity> rows = query(new SimpleSQLiteQuery(
                "SELECT * FROM HoldingStock WHERE code = ? LIMIT 1", new Object[]{code}));
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void insert(HoldingStockEntity holding) {
        // An id of 0 marks a holding that has not been stored yet. The id column is left out, so
        // SQLite's AUTOINCREMENT picks it. The new id is not written back into holding.
        if (holding.id == 0) {
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO HoldingStock (code, market, num, cost) VALUES (?, ?, ?, ?)",
                    new Object[]{holding.code, holding.market, holding.num, holding.cost});
        } else {
            // A nonzero id replaces the whole row with that id. If no row has that id, a new row
            // is inserted with it.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR REPLACE INTO HoldingStock (id, code, market, num, cost) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{holding.id, holding.code, holding.market, holding.num, holding.cost});
        }
    }

    @Override
    public void delete(String code) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "DELETE FROM HoldingStock WHERE code = ?", new Object[]{code});
    }

    /**
     * Columns are looked up by name, so the order of SELECT * does not matter.
     * getColumnIndexOrThrow throws if a column is missing. A query with no matches returns an
     * empty list, never null. A NULL code or market comes back as null.
     */
    private List<HoldingStockEntity> query(SimpleSQLiteQuery sql) {
        List<HoldingStockEntity> rows = new ArrayList<>();
        Cursor cursor = database.query(sql);
        try {
            while (cursor.moveToNext()) {
                HoldingStockEntity holding = new HoldingStockEntity();
                holding.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                holding.code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
                holding.market = cursor.getString(cursor.getColumnIndexOrThrow("market"));
                holding.num = cursor.getInt(cursor.getColumnIndexOrThrow("num"));
                holding.cost = cursor.getDouble(cursor.getColumnIndexOrThrow("cost"));
                rows.add(holding);
            }
        } finally {
            // The cursor is closed in finally, so it is released even when mapping a row throws.
            cursor.close();
        }
        return rows;
    }
}
