package common.stock.app.event;

/** A drawing tool chosen in a stock's chart menu: the stock code and the tool's chart type (101-113). */
public class StockKlinePopEvent {

    private final String code;
    private final int type;

    public StockKlinePopEvent(String code, int type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
