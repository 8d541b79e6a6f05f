package app.stock.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The user's watch lists in table Watch, as AppDateBase.getBuyingPowerDao hands them to
 * MyWatchListsActivity and MyWatchModel, and CollectManager adds, checks and removes them.
 */
@Dao
public interface BuyingPowerDao {

    @Query("SELECT * FROM `Watch`")
    List<WatchEntity> getAll();

    @Query("SELECT * FROM `Watch` WHERE `name` = :name LIMIT 1")
    WatchEntity findByName(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WatchEntity watch);

    @Delete
    void delete(WatchEntity watch);

    @Query("DELETE FROM `Watch` WHERE `name` = :name")
    void deleteByName(String name);

    @Query("UPDATE `Watch` SET `count` = :count WHERE `name` = :name")
    void updateCount(String name, int count);
}
