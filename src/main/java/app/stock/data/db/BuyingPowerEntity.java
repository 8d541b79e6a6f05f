package app.stock.data.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of table BuyingPower of the screener's database (AppDateBase). Nothing in the program reads or
 * writes its rows yet, so it holds only its key.
 */
@Entity(tableName = "BuyingPower")
public class BuyingPowerEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;
}
