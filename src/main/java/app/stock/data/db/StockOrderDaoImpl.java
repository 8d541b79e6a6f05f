/*
 * Implements StockOrderDao by hand over the screener's RoomDatabase. Both list reads share query,
 * which takes the order state as a bound parameter and maps each row to a new StockOrderEntity.
 * insert and delete run SQL on the writable database from the open helper. The state numbers used
 * here, 2 for filled and 1 for pending, are the same ones StockOrderDao's queries use.
 */
package app.stock.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * AppDateBase_Impl's StockOrderDao.
 */
public final class StockOrderDaoImpl implements StockOrderDao {

    private final RoomDatabase database;

    public StockOrderDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<StockOrderEntity> getFilledOrders() {
        // State 2 marks a filled order.
        return query(2);
    }

    @Override
    public List<StockOrderEntity> getPendingOrders() {
        // State 1 marks an order still waiting to be filled.
        return query(1);
    }

    @Override
    public void insert(StockOrderEntity order) {
        // orderId is the key and is not generated, so the caller supplies it. A row with the same
        // orderId is replaced as a whole. The twelve columns and the twelve array entries must
        // stay in the same order, because values bind by position.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO StockOrder (orderId, stockCode, stockMarket, num, createTime, deadTime, type, "
                        + "orderPrice, createTimestamp, transactionPrice, tradeTime, state) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{order.orderId, order.stockCode, order.stockMarket, order.num, order.createTime,
                        order.deadTime, order.type, order.orderPrice, order.createTimestamp, order.transactionPrice,
                        order.tradeTime, order.state});
    }

    @Override
    public void delete(long orderId) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "DELETE FROM StockOrder WHERE orderId = ?", new Object[]{orderId});
    }

    /**
     * Rows come back oldest createTimestamp first. Rows with equal timestamps come in no set
     * order. When no order has this state, the result is an empty list.
     */
    private List<StockOrderEntity> query(int state) {
        List<StockOrderEntity> orders = new ArrayList<>();
        Cursor cursor = database.query(new SimpleSQLiteQuery(
                "SELECT * FROM StockOrder WHERE state = ? ORDER BY createTimestamp", new Object[]{state}));
        try {
            // Columns are looked up by name, and a missing one throws. NULL text columns such as
            // createTime or tradeTime come back as null.
            while (cursor.moveToNext()) {
                StockOrderEntity order = new StockOrderEntity();
                order.orderId = cursor.getLong(cursor.getColumnIndexOrThrow("orderId"));
                order.stockCode = cursor.getString(cursor.getColumnIndexOrThrow("stockCode"));
                order.stockMarket = cursor.getString(cursor.getColumnIndexOrThrow("stockMarket"));
                order.num = cursor.getInt(cursor.getColumnIndexOrThrow("num"));
                order.createTime = cursor.getString(cursor.getColumnIndexOrThrow("createTime"));
                order.deadTime = cursor.getLong(cursor.getColumnIndexOrThrow("deadTime"));
                order.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                order.orderPrice = cursor.getDouble(cursor.getColumnIndexOrThrow("orderPrice"));
                order.createTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("createTimestamp"));
                order.transactionPrice = cursor.getDouble(cursor.getColumnIndexOrThrow("transactionPrice"));
                order.tradeTime = cursor.getString(cursor.getColumnIndexOrThrow("tradeTime"));
                order.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                orders.add(order);
            }
        } finally {
            // The cursor is closed in finally, so it is released even if mapping throws.
            cursor.close();
        }
        return orders;
    }
}
