package a.j.a.r;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.core.common.constant.MarketConstants;

/**
 * The markets a web page may name by number (its decimal text, e.g. "169") and the market id the
 * app's stock pages take for each: the markets the app keeps stock names for (MarketConstants).
 * A number the app has no market for maps to nothing.
 */
public final class MarketCodes {

    public static final Map<String, String> marketCodes;

    static {
        Map<String, String> codes = new HashMap<>();
        for (String market : MarketConstants.SUB_MARKET_MAP.keySet()) {
            codes.put(market, market);
        }
        marketCodes = Collections.unmodifiableMap(codes);
    }

    private MarketCodes() {
    }
}
