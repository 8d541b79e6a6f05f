package unnamed;

import android.text.TextUtils;

import com.alrivia.business.curve.bspoints.LhKlineBSDealModel;

/**
 * One of today's orders or fills of a trading account (drcj: today's deals), as the trade table
 * gives it. Quantity and price are kept as the table's text.
 */
public class DrcjRecord {

    public final String stockCode;
    public final String quantity;
    public final String price;
    public final boolean buy;
    public final String orderNo;
    public final String stockName;
    /** yyyyMMdd */
    public final String date;
    /** HH:mm:ss */
    public final String time;
    /** The operation as the table names it (buy, sell, cancel). */
    public final String optName;

    /** The same values under the names the K-line and position code read. */
    public final String volume;
    public final String count;
    public final String dealNumber;
    public final String dealPrice;
    /** Date and time together, yyyyMMddHH:mm:ss. */
    public final String bsTime;
    public final String dealTime;

    /** Realised profit of the fill, where known. */
    public double profit;

    public DrcjRecord(String stockCode, String quantity, String price, boolean buy, String orderNo,
                      String stockName, String date, String time, String optName) {
        this.stockCode = stockCode;
        this.quantity = quantity;
        this.price = price;
        this.buy = buy;
        this.orderNo = orderNo;
        this.stockName = stockName;
        this.date = date;
        this.time = time;
        this.optName = optName;
        this.volume = quantity;
        this.count = quantity;
        this.dealNumber = quantity;
        this.dealPrice = price;
        this.bsTime = (date != null ? date : "") + (time != null ? time : "");
        this.dealTime = bsTime;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isSell() {
        return !buy;
    }

    /** A cancelled order ("撤" in its operation name) is no fill. */
    public boolean isCancelled() {
        return optName != null && optName.contains("撤");
    }

    public String getOptName() {
        return optName;
    }

    /** Date and time, so records sort by when they happened. */
    public String getTime() {
        return bsTime;
    }

    /** The price as a number, so records sort by value; text that is no number counts as 0. */
    public Double getPrice() {
        try {
            return TextUtils.isEmpty(price) ? 0d : Double.valueOf(price);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** The fill's day (yyyyMMdd), the name the buy/sell point code reads it under. */
    public String getChengjiaoDate() {
        return date;
    }

    /**
     * This fill as a K-line buy/sell point on the given day (yyyyMMdd): the point's time is that
     * day at the fill's time of day in New York, as an epoch stamp, and its op is 1 (opening buy)
     * or 2 (opening sell), the codes BSUtils reads.
     */
    public LhKlineBSDealModel convertToBS(String day) {
        long stamp = MarketDateUtils.parseNewYorkMillis((day != null ? day : "") + (time != null ? time : ""),
                "yyyyMMddHH:mm:ss");
        return new LhKlineBSDealModel(stockCode, price, "", String.valueOf(stamp), quantity,
                buy ? String.valueOf(LhKlineBSDealModel.OP_ZUODUO_BUY) : String.valueOf(LhKlineBSDealModel.OP_ZUODUO_SELL),
                String.valueOf(profit));
    }

    @Override
    public String toString() {
        return "DrcjRecord{" + stockCode + ' ' + (buy ? "B" : "S") + ' ' + quantity + '@' + price
                + ' ' + bsTime + ' ' + optName + ' ' + orderNo + '}';
    }
}
