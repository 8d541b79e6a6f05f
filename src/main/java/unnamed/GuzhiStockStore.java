/*
 * Lazily created store for the current user's list of index stocks and one selected stock, each
 * persisted as a JSON array in a file named with the user id. Construction calls reloadStocks,
 * which reads the saved list, falls back to "name:code:market" entries from resources, and saves
 * the first stock as selected when the saved selection is missing or absent from the list.
 * getStocks hands out a copy made under a lock on the list, and indexOfStock matches entries by
 * code and market.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 股指列表的数据源
 */
public class GuzhiStockStore {

    // 用户股指数据文件名
    private static final String DATA_FILE_NAME = "user_guzhi_data_%s.dat";

    // 选中的那只股票
    private static final String SELECTED_FILE_NAME = "user_selected_guzhi_data_%s.dat";

    public static GuzhiStockStore instance;

    public ArrayList<EQBasicStockInfo> stocks;
    public Context context = HexinApplication.getApp();

    public GuzhiStockStore() {
        reloadStocks();
    }

    /**
     * Created on the first call, which loads the stocks right away.
     */
    public static GuzhiStockStore getInstance() {
        if (instance == null) {
            instance = new GuzhiStockStore();
        }
        return instance;
    }

    /**
     * Returns null when no user id is available; the load methods then return null.
     */
    public final String getUserGuzhiFileName() {
        String userId = MiddlewareProxy.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            return String.format(DATA_FILE_NAME, userId);
        } else {
            return null;
        }
    }

    public final String getSelectedFileName() {
        String userId = MiddlewareProxy.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            return String.format(SELECTED_FILE_NAME, userId);
        } else {
            return null;
        }
    }

    /**
     * The contains check relies on EQBasicStockInfo's equals, so a selection that no longer
     * matches any entry is replaced by the first entry.
     */
    public final void reloadStocks() {
        ArrayList<EQBasicStockInfo> stocks = loadStocksFromFile();
        if (stocks == null || stocks.isEmpty()) {
            stocks = loadDefaultStocks();
        }

        // 保证选中的股票
        EQBasicStockInfo selectedStock = loadSelectedFromFile();
        if (selectedStock == null || !stocks.contains(selectedStock)) {
            // 保存默认选中
            saveSelectedStock(stocks.get(0));
        }

        this.stocks = stocks;
    }

    /**
     * Each entry is split on ":" and kept only when it yields exactly three parts, in the order
     * name, code, market; for example "X:123:1" gives name X, code 123, market 1.
     */
    public final ArrayList<EQBasicStockInfo> loadDefaultStocks() {
        String[] guzhis = context.getResources().getStringArray(R.array.default_guzhi);
        ArrayList<EQBasicStockInfo> result = null;
        if (guzhis != null) {
            int size = guzhis.length;
            result = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                String guzhi = guzhis[i];
                String[] guzhiInfo = StringUtils4.split(guzhi, ":");
                if (guzhiInfo != null && guzhiInfo.length == 3) {
                    result.add(new EQBasicStockInfo(guzhiInfo[0], guzhiInfo[1], guzhiInfo[2]));
                }
            }
        }
        return result;
    }

    /**
     * Returns null when there is no user, no file, or an empty array; if an error occurs after the
     * list is created, the entries read so far are returned.
     */
    public final ArrayList<EQBasicStockInfo> loadStocksFromFile() {
        String fname = getUserGuzhiFileName();
        if (fname == null) {
            return null;
        }
        byte[] cacheBytes = FileUtils4.readBytes(context, fname);
        ArrayList<EQBasicStockInfo> result = null;
        if (cacheBytes != null && cacheBytes.length > 0) {
            try {
                String cacheStr = new String(cacheBytes, "utf-8");
                JSONArray contact = new JSONArray(cacheStr);
                int size = contact.length();
                if (size > 0) {
                    result = new ArrayList<>();
                    for (int i = 0; i < size; ++i) {
                        // A non-object element fails this cast and is handled by the catch below.
                        JSONObject json = (JSONObject) contact.get(i);
                        result.add(new EQBasicStockInfo(json.optString("simplename"), json
                                .optString("stockcode"), json.optString("marketid")));
                    }
                }
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
        }
        return result;
    }

    /**
     * Only the first element of the saved array is read, matching the one-element array
     * saveSelectedStock writes.
     */
    public EQBasicStockInfo loadSelectedFromFile() {
        String fname = getSelectedFileName();
        if (fname == null) {
            return null;
        }
        byte[] cacheBytes = FileUtils4.readBytes(context, fname);
        EQBasicStockInfo result = null;
        if (cacheBytes != null && cacheBytes.length > 0) {
            try {
                String cacheStr = new String(cacheBytes, "utf-8");
                JSONArray contact = new JSONArray(cacheStr);
                int size = contact.length();
                if (size > 0) {
                    JSONObject json = (JSONObject) contact.get(0);
                    result = new EQBasicStockInfo(json.optString("simplename"), json
                            .optString("stockcode"), json.optString("marketid"));
                }
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
        }
        return result;
    }

    /**
     * Returns a copy so callers can change it without touching the store's list, or null if
     * reloading still left no list.
     */
    public ArrayList<EQBasicStockInfo> getStocks() {
        if (stocks == null) {
            reloadStocks();
        }
        ArrayList<EQBasicStockInfo> result = null;
        if (stocks != null) {
            synchronized (stocks) {
                result = new ArrayList<>(stocks.size());
                result.addAll(stocks);
            }
        }
        return result;
    }

    /**
     * The index is counted from 0; the method returns -1 when the argument is null, its code or
     * market is empty, the list is absent, or nothing matches.
     */
    public int indexOfStock(EQBasicStockInfo stockInfo) {
        if (stockInfo != null && !TextUtils.isEmpty(stockInfo.mStockCode) &&
                !TextUtils.isEmpty(stockInfo.mMarket) && stocks != null) {
            synchronized (stocks) {
                int index = -1;
                for (EQBasicStockInfo guzhiStockInfo : stocks) {
                    ++index;
                    if (TextUtils.equals(guzhiStockInfo.mStockCode, stockInfo.mStockCode)
                            && TextUtils.equals(guzhiStockInfo.mMarket, stockInfo.mMarket)) {
                        return index;
                    }
                }
                return -1;
            }
        } else {
            return -1;
        }
    }

    public void refresh() {
        reloadStocks();
    }

    /**
     * Writes the same three keys the loaders read, and returns true once the write call is made;
     * it returns false for null data or on an exception.
     */
    public boolean saveSelectedStock(EQBasicStockInfo data) {
        if(data != null) {
            JSONArray contact = new JSONArray();
            try {
                JSONObject json = new JSONObject();
                json.putOpt("stockcode", data.mStockCode);
                json.putOpt("simplename", data.mStockName);
                json.putOpt("marketid", data.mMarket);
                contact.put(json);
                int size = contact.length();
                if(size > 0) {
                    String cacheStr = contact.toString();
                    byte[] cacheBytes = cacheStr.getBytes("utf-8");
                    FileUtils4.writeBytes(context, cacheBytes, getSelectedFileName());
                    return true;
                }
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
        }
        return false;
    }
}
