package app.stock.data.db;

import androidx.room.RoomDatabase;

/**
 * AppDateBase_Impl's HoldingStockDao.
 */
public final class HoldingStockDaoImpl implements HoldingStockDao {

    private final RoomDatabase database;

    public HoldingStockDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
