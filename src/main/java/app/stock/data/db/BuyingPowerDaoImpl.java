/*
 * Implements the watch-list DAO by hand. Reads go through RoomDatabase.query, and each row's first
 * two columns become a WatchEntity. Each write runs as one statement in its own transaction.
 * insert and delete ignore a null entity, and delete removes by name.
 */
package app.stock.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * AppDateBase_Impl's BuyingPowerDao: the watch lists of table Watch, read and written with bound
 * arguments.
 */
public final class BuyingPowerDaoImpl implements BuyingPowerDao {

    private final RoomDatabase database;

    public BuyingPowerDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<WatchEntity> getAll() {
        return read("SELECT `name`, `count` FROM `Watch`", new Object[0]);
    }

    @Override
    public WatchEntity findByName(String name) {
        // LIMIT 1 gives at most one row, and an empty result gives null.
        List<WatchEntity> found = read("SELECT `name`, `count` FROM `Watch` WHERE `name` = ? LIMIT 1", new Object[]{name});
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public void insert(WatchEntity watch) {
        if (watch == null) {
            return;
        }
        // A row that conflicts on a unique column is replaced rather than making the insert fail.
        write("INSERT OR REPLACE INTO `Watch` (`name`, `count`) VALUES (?, ?)", new Object[]{watch.getName(), watch.getCount()});
    }

    @Override
    public void delete(WatchEntity watch) {
        if (watch == null) {
            return;
        }
        deleteByName(watch.getName());
    }

    @Override
    public void deleteByName(String name) {
        write("DELETE FROM `Watch` WHERE `name` = ?", new Object[]{name});
    }

    @Override
    public void updateCount(String name, int count) {
        write("UPDATE `Watch` SET `count` = ? WHERE `name` = ?", new Object[]{count, name});
    }

    /**
     * The SELECT must list name before count to match getString(0) and getInt(1). The cursor is
     * closed even if the mapping throws.
     */
    private List<WatchEntity> read(String sql, Object[] args) {
        List<WatchEntity> result = new ArrayList<>();
        try (Cursor cursor = database.query(sql, args)) {
            while (cursor.moveToNext()) {
                result.add(new WatchEntity(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return result;
    }

    private void write(String sql, Object[] args) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // If execSQL throws, setTransactionSuccessful is never reached, so endTransaction in the
        // finally block rolls the write back.
        database.beginTransaction();
        try {
            db.execSQL(sql, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
