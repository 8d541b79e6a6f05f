package app.stock.data.db;

import androidx.room.Dao;

/**
 * The data access object AppDateBase hands out for its table; nothing calls a query of it yet.
 */
@Dao
public interface HoldingStockDao {
}
