package app.core.common.util;

import android.text.TextUtils;

import unnamed.StockCache;

/**
 * Turns what the screener shows or sends into the keys its requests and name files use. Its
 * callers send the result of encodeCode and decodeName as a stock's "market" (codelist=...&market=...,
 * code:market pairs, {"market": ...}) and read null as "unknown stock", so both give the market id
 * the stock cache holds for a code; encodeName gives the code of a stock from its name.
 */
public final class NameCodec {

    private NameCodec() {
    }

    /** The market id of the stock with that code, or null when the cache and the database hold none. */
    public static String encodeCode(String stockCode) {
        if (TextUtils.isEmpty(stockCode)) {
            return null;
        }
        return StockCache.getInstance().getMarketByCode(stockCode.trim());
    }

    /** The market id of the stock with that code (see encodeCode). */
    public static String decodeName(String code) {
        return encodeCode(code);
    }

    /** The code of the listed stock with that name, or null. */
    public static String encodeName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        StockCache cache = StockCache.getInstance();
        synchronized (cache.stockList) {
            for (StockCache.StockRecord record : cache.stockList) {
                if (record != null && TextUtils.equals(record.name, name)) {
                    return record.code;
                }
            }
        }
        return null;
    }
}
