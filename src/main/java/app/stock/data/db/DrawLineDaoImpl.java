/*
 * Implements the empty DrawLineDao, keeping the RoomDatabase it was built with.
 */
package app.stock.data.db;

import androidx.room.RoomDatabase;

/**
 * AppDateBase_Impl's DrawLineDao.
 */
public final class DrawLineDaoImpl implements DrawLineDao {

    /**
     * The database the screener opened; it is set once in the constructor.
     */
    private final RoomDatabase database;

    public DrawLineDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
