package unnamed;

/**
 * The trades of one K-line bar: its type (B buy, S sell, T both; B_ and S_ as the table marks
 * them), the stock, the bar time, and the average price and share count of each side, as text.
 */
public class BsPointSummary {

    private final String type;
    private final String code;
    private final String time;
    private final String buyPrice;
    private final String buyNumber;
    private final String sellPrice;
    private final String sellNumber;

    public BsPointSummary(String type, String code, String time, String buyPrice, String buyNumber,
                          String sellPrice, String sellNumber) {
        this.type = type;
        this.code = code;
        this.time = time;
        this.buyPrice = buyPrice;
        this.buyNumber = buyNumber;
        this.sellPrice = sellPrice;
        this.sellNumber = sellNumber;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getTime() {
        return time;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getSellNumber() {
        return sellNumber;
    }
}
