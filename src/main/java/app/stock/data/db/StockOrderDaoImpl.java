package app.stock.data.db;

import androidx.room.RoomDatabase;

/**
 * AppDateBase_Impl's StockOrderDao.
 */
public final class StockOrderDaoImpl implements StockOrderDao {

    private final RoomDatabase database;

    public StockOrderDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
