package app.stock.core.request;

import android.content.Context;

import com.ellevik.stockscreener.manager.StockNameManager;

/**
 * The request text of one stock's real-time quote on the app's quote path (packet 200, as
 * PreChartModel asks for the last close): its time (1), last close (6), last price (10) and
 * volume (13), for the stock's market as StockNameManager knows it.
 */
public final class QuoteRequestBuilder {

    public static final String DATA_TYPES = "1,6,10,13";

    private QuoteRequestBuilder() {
    }

    public static String build(Context context, String code) {
        String market = code == null ? null : StockNameManager.getInstance().getMarket(code);
        return String.format("zipversion=3&codelist=%s&market=%s&datatype=%s",
                code, market == null ? "" : market, DATA_TYPES);
    }
}
