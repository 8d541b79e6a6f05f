package lib.app.core.utils;

import app.core.common.util.NameCodec;

/**
 * The market part of a chart request for a stock code: the market id the app's stock cache holds
 * for the code (NameCodec.encodeCode), for a request on the real-time (trading-day) feed or on the
 * history feed. The code names no other market id for either feed, so both give that id; null
 * when the cache holds no market for the code.
 */
public final class StockCodeUtils {

    private StockCodeUtils() {
    }

    public static String toRealtimeCode(String stockCode) {
        return NameCodec.encodeCode(stockCode);
    }

    public static String toHistoryCode(String stockCode) {
        return NameCodec.encodeCode(stockCode);
    }
}
