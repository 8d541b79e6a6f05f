package app.stock.data.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of table DrawLine of the screener's database (AppDateBase). Nothing in the program reads or
 * writes its rows yet, so it holds only its key.
 */
@Entity(tableName = "DrawLine")
public class DrawLineEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;
}
