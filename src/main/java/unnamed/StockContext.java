package unnamed;

/**
 * A stock a page was opened for, as kept in the recently viewed list: code, name, market and the
 * kind of page (-1 when unknown).
 */
public class StockContext {
    public String stockCode;
    public String stockName;
    public String market;
    public int type;

    public StockContext(String stockCode, String stockName, String market, int type) {
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.market = market;
        this.type = type;
    }
}
