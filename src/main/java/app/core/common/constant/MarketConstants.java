package app.core.common.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Market ids of the screener's stocks. StockNameManager keeps one name file per parent market and,
 * in it, one section "[name_{parent}_{sub}]" per sub-market, so it turns a stock's market id into
 * both: PARENT_MARKET_MAP gives the parent market, SUB_MARKET_MAP the exchange (the US market ids
 * and exchange names that TradeMarketUtils.getExchangeName gives).
 */
public final class MarketConstants {

    public static final String PARENT_US = "US";

    public static final Map<String, String> SUB_MARKET_MAP;
    public static final Map<String, String> PARENT_MARKET_MAP;

    static {
        Map<String, String> sub = new HashMap<>();
        sub.put("169", "NYSE");
        sub.put("170", "AMEX");
        sub.put("171", "BATS");
        sub.put("185", "NASDAQ");
        sub.put("186", "NASDAQ");
        Map<String, String> parent = new HashMap<>();
        for (String market : sub.keySet()) {
            parent.put(market, PARENT_US);
        }
        SUB_MARKET_MAP = Collections.unmodifiableMap(sub);
        PARENT_MARKET_MAP = Collections.unmodifiableMap(parent);
    }

    private MarketConstants() {
    }
}
