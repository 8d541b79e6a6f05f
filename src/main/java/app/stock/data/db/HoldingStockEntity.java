package app.stock.data.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of table HoldingStock of the screener's database (AppDateBase): one stock the simulated
 * account holds, the number of shares and what they cost in all (the K-line's cost line is
 * cost / num).
 */
@Entity(tableName = "HoldingStock")
public class HoldingStockEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String code;
    public String market;
    public int num;
    public double cost;

    public String getCode() {
        return code;
    }

    public String getMarket() {
        return market;
    }

    public int getNum() {
        return num;
    }

    public double getCost() {
        return cost;
    }
}
