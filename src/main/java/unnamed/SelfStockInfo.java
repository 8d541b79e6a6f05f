package unnamed;

import android.text.TextUtils;

/**
 * One stock of the user's watch list: its code, its name (may be unknown) and its market id.
 */
public class SelfStockInfo {

    private final String code;
    private String name;
    private final String marketId;
    /** Stock type text sent along in the sync content; not known for locally added stocks. */
    private String type;

    public SelfStockInfo(String code, String marketId) {
        this(code, null, marketId);
    }

    public SelfStockInfo(String code, String name, String marketId) {
        this.code = code;
        this.name = name;
        this.marketId = marketId;
    }

    public String getCode() {
        return code;
    }

    public String getStockCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getStockName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getMarket() {
        return marketId;
    }

    public String getType() {
        return type;
    }

    /**
     * Same code, and the same market when both name one; a stock without a market matches on its
     * code alone.
     */
    public boolean isSameStock(SelfStockInfo other) {
        if (other == null || !TextUtils.equals(code, other.code)) {
            return false;
        }
        if (TextUtils.isEmpty(marketId) || TextUtils.isEmpty(other.marketId)) {
            return true;
        }
        return marketId.equals(other.marketId);
    }
}
