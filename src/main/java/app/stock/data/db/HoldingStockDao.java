package app.stock.data.db;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * The data access object AppDateBase hands out for table HoldingStock.
 */
@Dao
public interface HoldingStockDao {

    /** The holding of a stock, null when the account holds none. */
    @Query("SELECT * FROM HoldingStock WHERE stockCode = :stockCode LIMIT 1")
    HoldingStockEntity getHolding(String stockCode);
}
