package app.stock.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

/**
 * AppDateBase_Impl's HoldingStockDao.
 */
public final class HoldingStockDaoImpl implements HoldingStockDao {

    private final RoomDatabase database;

    public HoldingStockDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public HoldingStockEntity getHolding(String stockCode) {
        Cursor cursor = database.query(new SimpleSQLiteQuery(
                "SELECT * FROM HoldingStock WHERE stockCode = ? LIMIT 1", new Object[]{stockCode}));
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            HoldingStockEntity holding = new HoldingStockEntity();
            holding.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            holding.stockCode = cursor.getString(cursor.getColumnIndexOrThrow("stockCode"));
            holding.num = cursor.getInt(cursor.getColumnIndexOrThrow("num"));
            holding.cost = cursor.getDouble(cursor.getColumnIndexOrThrow("cost"));
            return holding;
        } finally {
            cursor.close();
        }
    }
}
