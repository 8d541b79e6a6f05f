/*
 * Implements the empty WatchDao, keeping the RoomDatabase it was built with.
 */
package app.stock.data.db;

import androidx.room.RoomDatabase;

/**
 * AppDateBase_Impl's WatchDao.
 */
public final class WatchDaoImpl implements WatchDao {

    private final RoomDatabase database;

    public WatchDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
