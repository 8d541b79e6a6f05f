/*
 * Fetches the hot-stock list from a configured URL, parses the JSON array into EQHotStockInfo
 * objects and hands the list to HotStockCache. requestHotStock does the network call and parsing
 * on a background executor, then posts both the cache update and the optional caller callback to
 * the main thread. parseData maps each JSON object's keyed fields onto a fresh info object built
 * with the empty constructor.
 */
package com.evtanix.android.view.newuser.model;

import android.text.TextUtils;

import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigManager2;
import unnamed.ExecutorUtils;
import unnamed.HotStockCache;
import unnamed.LogUtil2;
import unnamed.ThreadUtils2;

public class HotStockModel {
    private static final String KEY_STOCK_NAME = "stockname";
    private static final String KEY_STOCK_CODE = "stockcode";
    private static final String KEY_MARKET = "marketid";
    private static final String KEY_CURRENT_PRICE = "currentprice";
    private static final String KEY_ZHANGDIE = "zhangdiefu";
    private static final String KEY_REASON = "reason";
    private static final String KEY_REASON_ID = "reason_id";

    public static HotStockModel newInstance() {
        return new HotStockModel();
    }

    /**
     * The callback is posted whether the response was empty, unparsable or good, so it marks
     * completion rather than success; a null callback is simply skipped.
     */
    public void requestHotStock(Runnable action) {
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String url = ConfigManager2.getInstance().getString(R.string.newuser_get_hotstock_url);
                String result = HexinUtils.requestJsonString(url);
                // A null or empty response skips parsing, and the cache is not updated.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONArray array = new JSONArray(result);
                        // For an empty array parseData returns null, and that null is passed to
                        // updateHotStocks as it is.
                        final List<EQHotStockInfo> list = parseData(array);
                        ThreadUtils2.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                HotStockCache.getInstance().updateHotStocks(list);
                            }
                        });
                    } catch (JSONException e) {
                        // A malformed response is only logged; the cache update is never posted.
                        LogUtil2.printStackTrace(e);
                    }
                }
                if (action != null) {
                    ThreadUtils2.runOnMainThread(action);
                }
            }
        });
    }

    private static List<EQHotStockInfo> parseData(JSONArray array) {
        // A null or empty array yields null rather than an empty list.
        if (array != null && array.length() > 0) {
            List<EQHotStockInfo> dataList = new ArrayList<>();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                Object object = array.opt(i);
                // Entries that are not JSON objects are skipped, so the list can be shorter than
                // the array; missing keys become empty strings through optString.
                if (object instanceof JSONObject) {
                    JSONObject jb = (JSONObject) object;
                    EQHotStockInfo info = new EQHotStockInfo();
                    info.mStockName = jb.optString(KEY_STOCK_NAME);
                    info.mStockCode = jb.optString(KEY_STOCK_CODE);
                    info.mMarket = jb.optString(KEY_MARKET);
                    info.setmStrock_price(jb.optString(KEY_CURRENT_PRICE));
                    info.setmStock_des(jb.optString(KEY_REASON));
                    info.setmStock_zf(jb.optString(KEY_ZHANGDIE));
                    info.setReasonId(jb.optString(KEY_REASON_ID));
                    dataList.add(info);
                }
            }
            return dataList;
        }
        return null;
    }

}
