package app.stock.data.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One order of the simulated trading account in table StockOrder of the screener's database: the
 * stock, the order (type, count, price, when it was placed and when it lapses) and its fill
 * (state 2: filled at transactionPrice at tradeTime), as the order lists and TransactionBean read it.
 */
@Entity(tableName = "StockOrder")
public class StockOrderEntity {

    @PrimaryKey
    public long orderId;
    public String stockCode;
    public String stockMarket;
    public int num;
    public String createTime;
    public long deadTime;
    public int type;
    public double orderPrice;
    public long createTimestamp;
    public double transactionPrice;
    public String tradeTime;
    public int state;

    public long getOrderId() {
        return orderId;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockMarket() {
        return stockMarket;
    }

    public int getNum() {
        return num;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getDeadTime() {
        return deadTime;
    }

    public int getType() {
        return type;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public double getTransactionPrice() {
        return transactionPrice;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public int getState() {
        return state;
    }
}
