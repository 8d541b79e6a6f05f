package app.stock.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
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

    /** The orders waiting to be filled (state 1), oldest first. */
    @Query("SELECT * FROM StockOrder WHERE state = 1 ORDER BY createTimestamp")
    List<StockOrderEntity> getPendingOrders();

    /** Stores an order, replacing the row of the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StockOrderEntity order);

    /** Removes the order of that id. */
    @Query("DELETE FROM StockOrder WHERE orderId = :orderId")
    void delete(long orderId);
}
