package app.stock.data.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One of the user's watch lists in the screener's database (table Watch of AppDateBase): its name,
 * unique among the lists, and how many stocks it holds.
 */
@Entity(tableName = "Watch")
public class WatchEntity {

    @PrimaryKey
    @NonNull
    public String name;

    public int count;

    public WatchEntity(@NonNull String name, int count) {
        this.name = name;
        this.count = count;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
