/*
 * Holds the user's self-selected stock list in memory and in shared preferences, and pushes it to
 * the server through SelfStockSyncManager2. A stock list travels as one string: codes joined by
 * '|', a comma, then market ids joined by '|'. parseStocks turns that string into SelfStockInfo
 * entries and rebuilds the filtered string. saveStocks replaces the in-memory list and persists
 * the string that loadDefaultStocks reads at construction. syncSelfStock writes only while
 * userState is a default state, whereas syncSelfStockConstraint writes unconditionally.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 自选股数据管理
 *
 */
public class SelfStockSyncManager {
    /**
     * Set through setUserState; only the values "0" and "-1" count as the default state.
     */
    public volatile String userState;
    public static final Logger18 logger = Logger18.ofDefault();
    /**
     * Copy-on-write storage lets containsStock iterate a snapshot while another thread replaces
     * the contents.
     */
    public CopyOnWriteArrayList<SelfStockInfo> selfStocks = new CopyOnWriteArrayList<>();

    public static SelfStockSyncManager instance;

    public SelfStockSyncManager() {
        loadDefaultStocks();
    }

    /**
     * Lazily created under the class lock; the first call also loads the persisted list.
     */
    public static synchronized SelfStockSyncManager getInstance() {
        if (instance == null) {
            instance = new SelfStockSyncManager();
        }
        return instance;
    }

    public boolean containsStock(SelfStockInfo stockInfo) {
        if (stockInfo == null) return false;
        for (SelfStockInfo selfStockInfo : selfStocks) {
            if (selfStockInfo.isSameStock(stockInfo)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsAllStocks(List<SelfStockInfo> stockInfoList) {
        // A null or empty query list returns false, not true.
        if (stockInfoList == null || stockInfoList.isEmpty()) return false;
        for (SelfStockInfo selfStockInfo : stockInfoList) {
            if (!containsStock(selfStockInfo)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 本地存储数据在初始化时加载。
     *
     */
    public final void loadDefaultStocks() {
        String strSelfCodes = SharedPrefs.getString("sp_name_default_selfstock_list", "sp_key_default_selfstock_list");
        StringBuilder ucids = new StringBuilder();
        StringBuilder marketCodes = new StringBuilder();
        if (!TextUtils.isEmpty(strSelfCodes)) {
            selfStocks.addAll(parseStocks(strSelfCodes, ucids, marketCodes));
        }
    }

    public boolean isDefaultState() {
        return "0".equals(userState) || "-1".equals(userState);
    }

    @NotNull
    public final List<SelfStockInfo> parseStocks(String strSelfCodes, StringBuilder ucids, StringBuilder marketCodes) {
        // For example, "TSLA|GOOGL|AAPL|AMZN|,185|185|185|185|" splits into four codes and four
        // market ids, since split drops the trailing empty piece. Each pair becomes one
        // SelfStockInfo and is appended with a trailing '|' to ucids and marketCodes.
        String strSelf[] = strSelfCodes.split(",");
        ArrayList<SelfStockInfo> stocks = new ArrayList<>();
        String[] strSelfUcids = null;
        if (strSelf.length > 0) {
            strSelfUcids = strSelf[0].split("\\|");
        }

        String[] strSelfMkids = null;
        if (strSelf.length > 1) {
            strSelfMkids = strSelf[1].split("\\|");
        }

        if (strSelfUcids != null && strSelfMkids != null) {
            // Parts of different length, or input without a comma, yield an empty list and leave
            // the builders untouched.
            if (strSelfMkids.length == strSelfUcids.length) {
                for (int i = 0; i < strSelfMkids.length; i++) {
                    // When MiddlewareProxy reports temporary user info, entries whose market id
                    // StockTypeUtil marks as special are dropped from both the list and the
                    // builders.
                    if (!(MiddlewareProxy.isUserInfoTemp() && StockTypeUtil.isSpecialType(strSelfMkids[i]))) {
                        ucids.append(strSelfUcids[i]).append("|");
                        marketCodes.append(strSelfMkids[i]).append("|");
                        stocks.add(new SelfStockInfo(strSelfUcids[i], null, strSelfMkids[i]));
                    }
                }
            }
        }
        return stocks;
    }

    public void requestDefaultStocks() {
        logger.info("AM_SELFCODE", " requestDefaultSelfList: ");
        String defaultSelf = "TSLA|GOOGL|AAPL|AMZN|," + "185|185|185|185|";
        syncSelfStock(defaultSelf);
    }

    /**
     * 设置用户状态
     *
     * @param state 用户状态
     */
    public void setUserState(String state) {
        userState = state;
    }

    public final void syncSelfStock(String data) {
        logger.info("AM_SELFCODE", "syncSelfStock: data:" + data);
        if (isDefaultState()) {
            StringBuilder ucids = new StringBuilder();
            StringBuilder marketCodes = new StringBuilder();
            if (!TextUtils.isEmpty(data)) {
                List<SelfStockInfo> stocks = parseStocks(data, ucids, marketCodes);
                if (ucids.length() > 0) {
                    // Joining the filtered builders with a comma reproduces the input format, so
                    // the saved string parses back to the same stocks.
                    String filterData = ucids.append(",").append(marketCodes).toString();
                    if (this.isDefaultState()) {
                        logger.info("AM_SELFCODE", "新用户，设置默认代码" + String.format(
                                "同步默认子选股到服务器 filterData:%s, userId:%s, userName:%s", filterData, MiddlewareProxy.getUserId(),
                                MiddlewareProxy.getUserName()));
                        // Saves locally first, then hands the same string to SelfStockSyncManager2
                        // for the server.
                        saveStocks(stocks, filterData);
                        SelfStockSyncManager2.getInstance().syncToServer(filterData);
                    }
                }
            }
        }
    }

    /**
     * 处理后台自选股约束
     *
     * @param data
     */
    public void syncSelfStockConstraint(String data) {
        logger.info("SelfListSyncManager", "syncSelfStockConstraint:" + data);
        StringBuilder ucids = new StringBuilder();
        StringBuilder marketCodes = new StringBuilder();
        if (!TextUtils.isEmpty(data)) {
            List<SelfStockInfo> stocks = parseStocks(data, ucids, marketCodes);
            // If every entry was filtered out or the input was malformed, nothing is saved or
            // sent.
            if (ucids.length() > 0) {
                String filterData = ucids.append(",").append(marketCodes).toString();
                logger.debug("SelfListSyncManager", "修复自选股数据" + String.format(
                        "同步默认自选股到服务器 filterData:%s, userId:%s, userName:%s", filterData, MiddlewareProxy.getUserId(),
                        MiddlewareProxy.getUserName()));
                saveStocks(stocks, filterData);
                SelfStockSyncManager2.getInstance().syncToServer(filterData);
            }
        }
    }

    public final void saveStocks(List<SelfStockInfo> stocks, String filterData) {
        // 清除原有数据
        selfStocks.clear();
        selfStocks.addAll(stocks);
        SharedPrefs.putString("sp_name_default_selfstock_list", "sp_key_default_selfstock_list", filterData);
    }

}
