package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alrivia.business.common.managers.UrlManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.elk.ELKRequestTimeUtil;
import com.landevex.entities.EQBasicStockInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches stocks through the HTTP stock search service (the one StockInfoHttpClient resolves a
 * single stock with) on a background thread, and posts to the caller's handler:
 * 1001 a search was sent; 1002 its results (obj: the list of stocks, data "bundle_key": the text
 * searched); 1003 nothing found; 1005 the stocks given to requestStockMarket, each with its market
 * filled in where one was found (obj: an ArrayList of them).
 */
public class StockSearchClient {

    private static final String LOG_TAG = "StockSearchClient";

    public static final int HANDLER_REQUEST_DATA = 1001;
    public static final int HANDLER_SHOW_SERVICE_DATA = 1002;
    public static final int HANDLER_NO_STOCKDATA = 1003;
    public static final int HANDLER_STOCK_MARKET = 1005;
    public static final String BUNDLE_KEY = "bundle_key";

    private final Handler handler;
    private volatile boolean enabled = false;
    /** The latest text searched: replies to older searches are dropped. */
    private volatile String latestKey;

    public StockSearchClient(Handler handler) {
        this.handler = handler;
    }

    /** Searches run only while enabled. */
    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public void search(final String key) {
        if (!enabled || handler == null) {
            return;
        }
        latestKey = key;
        if (TextUtils.isEmpty(key)) {
            post(HANDLER_NO_STOCKDATA, null, key);
            return;
        }
        handler.sendEmptyMessage(HANDLER_REQUEST_DATA);
        ExecutorUtils.getScheduledExecutor().execute(() -> {
            List<EQBasicStockInfo> stocks = requestStocks(key, false);
            if (!TextUtils.equals(key, latestKey)) {
                return;
            }
            if (stocks.isEmpty()) {
                post(HANDLER_NO_STOCKDATA, null, key);
            } else {
                post(HANDLER_SHOW_SERVICE_DATA, stocks, key);
            }
        });
    }

    /**
     * Fills in the market of each stock that has a code but no valid market: from the stored stock
     * table first, else from the search service's row with the same code. With isRecordOneShotTime
     * each search's time is reported.
     */
    public void requestStockMarket(final List<EQBasicStockInfo> stocks, final boolean isRecordOneShotTime) {
        if (handler == null) {
            return;
        }
        final ArrayList<EQBasicStockInfo> result = stocks == null ? new ArrayList<>() : new ArrayList<>(stocks);
        ExecutorUtils.getScheduledExecutor().execute(() -> {
            for (EQBasicStockInfo stock : result) {
                if (stock == null || !stock.isStockCodeValiable() || stock.isMarketIdValiable()) {
                    continue;
                }
                EQBasicStockInfo found = MiddlewareProxy.getStockInfoFromDB(stock);
                if (found == null || !found.isMarketIdValiable()) {
                    found = null;
                    for (EQBasicStockInfo row : requestStocks(stock.mStockCode, isRecordOneShotTime)) {
                        if (stock.mStockCode.equalsIgnoreCase(row.mStockCode)) {
                            found = row;
                            break;
                        }
                    }
                }
                if (found != null) {
                    stock.mMarket = found.mMarket;
                    if (TextUtils.isEmpty(stock.mStockName)) {
                        stock.mStockName = found.mStockName;
                    }
                }
            }
            handler.sendMessage(handler.obtainMessage(HANDLER_STOCK_MARKET, result));
        });
    }

    public void requestStockMarket(List<EQBasicStockInfo> stocks) {
        requestStockMarket(stocks, false);
    }

    private void post(int what, Object obj, String key) {
        Message msg = handler.obtainMessage(what, obj);
        Bundle data = new Bundle();
        data.putString(BUNDLE_KEY, key);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /** Runs on a worker thread: the stock rows the search service gives for the text. */
    private List<EQBasicStockInfo> requestStocks(String key, boolean recordTime) {
        String marketType = AppLanguageManager.isEnglish() ? "us" : "us_cn";
        String url = String.format(UrlManager.getInstance().getUrlByBuildType("stock_search_support_crypto_url"),
                Uri.encode(key), marketType, MiddlewareProxy.getUserId(), "1.0");
        long startTime = System.currentTimeMillis();
        String reply = null;
        try {
            reply = HttpClientProvider.get().setUrl(url)
                    .build2(HttpHookFactory.createNetwork())
                    .setConnectTimeout(3000L)
                    .setReadTimeout(3000L)
                    .executeForString();
        } catch (Exception e) {
            LogUtil2.warn(LOG_TAG, "search failed url = " + url);
        }
        if (TextUtils.isEmpty(reply)) {
            return new ArrayList<>();
        }
        if (recordTime) {
            ELKRequestTimeUtil.INSTANCE.sendHttpStockSearchTime(System.currentTimeMillis() - startTime,
                    DnsResolver.resolveHostAddresses(Uri.parse(url).getHost()), url, url);
        }
        return parseStocks(reply);
    }

    /** Rows of {"data":{"data_info":[[code,name,market,tag,showCode],...]}}, sector rows left out. */
    private static List<EQBasicStockInfo> parseStocks(String json) {
        List<EQBasicStockInfo> stocks = new ArrayList<>();
        try {
            JSONObject data = new JSONObject(json).optJSONObject("data");
            JSONArray rows = data == null ? null : data.optJSONArray("data_info");
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONArray row = rows.optJSONArray(i);
                if (row == null) {
                    continue;
                }
                String type = row.optString(3);
                if (TextUtils.equals("industry", type) || TextUtils.equals("concept", type)) {
                    continue;
                }
                EQBasicStockInfo stock = new EQBasicStockInfo();
                stock.mStockCode = row.optString(0);
                stock.mStockName = row.optString(1);
                stock.mMarket = row.optString(2);
                stock.mStockTag = type;
                stock.mStockShowCode = row.optString(4);
                stocks.add(stock);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return stocks;
    }
}
