package unnamed;

/**
 * The few fields of a stock that a push subscription carries (MiddlewareProxy.transfer builds it
 * from an EQBasicStockInfo).
 */
public class StockBrief {
    public String code;
    public String name;
    public int stockType;
    public String pingYin;
    public String market;
    public String fzAmount;
    public int marketType;
}
