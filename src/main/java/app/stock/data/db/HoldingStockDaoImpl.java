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
        List<HoldingStockEntity> rows = query(new SimpleSQLiteQuery(
                "SELECT * FROM HoldingStock WHERE code = ? LIMIT 1", new Object[]{code}));
        return rows.isEmpty() ? null : rows.get(0);
    }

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
            cursor.close();
        }
        return rows;
    }
}
