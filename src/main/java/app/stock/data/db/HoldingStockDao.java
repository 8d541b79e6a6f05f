package app.stock.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The data access object AppDateBase hands out for table HoldingStock.
 */
@Dao
public interface HoldingStockDao {

    /** The account's holdings, in the order they were taken. */
    @Query("SELECT * FROM HoldingStock ORDER BY id")
    List<HoldingStockEntity> getAll();

    /** The holding of a stock, null when the account holds none. */
    @Query("SELECT * FROM HoldingStock WHERE code = :code LIMIT 1")
    HoldingStockEntity getHolding(String code);

    /** Stores a holding: a new one gets its id, an existing one (same id) is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HoldingStockEntity holding);

    /** Removes the holding of a stock. */
    @Query("DELETE FROM HoldingStock WHERE code = :code")
    void delete(String code);
}
