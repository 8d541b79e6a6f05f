package app.stock.data.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * The data access object AppDateBase hands out for table StockOrder.
 */
@Dao
public interface StockOrderDao {

    /** The filled orders (state 2), oldest first: the account's trades. */
    @Query("SELECT * FROM StockOrder WHERE state = 2 ORDER BY createTimestamp")
    List<StockOrderEntity> getFilledOrders();
}
