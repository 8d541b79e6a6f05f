/*
 * Caches a status bean (code, status and trading name) for each stock code in a concurrent map,
 * and fetches missing entries through StockStatusClient. A request may register a one-shot
 * listener. A request identical to the previous unfinished one is dropped. If every code is
 * already cached, listeners are notified straight from the cache; otherwise the client request is
 * sent. receiveStockStatusData takes a table keyed by field id, writes one bean per code and
 * notifies. Notification is posted through ThreadUtils2: one-shot listeners are served once and
 * then cleared, while persistent listeners hear every notification.
 */
package com.alrivia.business.common.managers;

import android.text.TextUtils;

import com.alrivia.business.common.interfaces.StockStatusListener;
import com.alrivia.business.common.tcpclients.common.StockStatusClient;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ThreadUtils2;

/**
 * 股票状态管理器
 */
public class StockStatusManager {
    /**
     * Field ids used as keys in the table passed to receiveStockStatusData.
     */
    public static final int KEY_STOCK_CODE = 4;//股票代码
    public static final int KEY_STOCK_STATUS = 1500;//股票状态
    public static final String DELISTED_STATUS = "4";//退市状态
    public static final String DELISTED_STATUS_STR = "delisted";//退市状态
    public static final int KEY_STOCK_TRADING_NAME = 1501;
    public static final String DEFAULT_VALUE = "- -";
    /**
     * Request text of the last request sent; cleared by notifyListener so the same request can be
     * made again.
     */
    private String currentRequest = "";
    private final ConcurrentHashMap<String, StockStatusBean> dataMap = new ConcurrentHashMap<>();
    /**
     * Guarded by synchronizing on the list itself, because it is written on the caller's thread
     * and read inside the posted task.
     */
    private final List<StockStatusListener> singleListeners = new ArrayList<>();
    /**
     * Copy-on-write, so adding or removing a listener during a notification does not break the
     * loop.
     */
    private final List<StockStatusListener> stockStatusListeners = new CopyOnWriteArrayList<>();
    private static volatile StockStatusManager stockStatusManager;

    public static StockStatusManager getInstance() {
        if (stockStatusManager == null) {
            synchronized (StockStatusManager.class) {
                if (stockStatusManager == null) {
                    stockStatusManager = new StockStatusManager();
                }
            }
        }
        return stockStatusManager;
    }

    /**
     * The removeListener flag is passed through unchanged: true after received data, false when a
     * request was answered from the cache. One-shot listeners are cleared after their single
     * callback.
     */
    private void notifyListener(boolean removeListener) {
        currentRequest = "";
        ThreadUtils2.post(() -> {
            synchronized (singleListeners) {
                for (StockStatusListener listener : singleListeners) {
                    listener.onStockStatusDataReceived(dataMap, removeListener);
                }
                singleListeners.clear();
                for (StockStatusListener listener : stockStatusListeners) {
                    listener.onStockStatusDataReceived(dataMap, removeListener);
                }
            }
        });
    }

    /**
     * 添加股票状态缓存
     */
    public void addStockStatusData(EQBasicStockInfo stockInfo) {
        if (stockInfo == null) return;
        // ConcurrentHashMap rejects null keys, so mStockCode must be non-null.
        dataMap.put(stockInfo.mStockCode, StockStatusBean.transStock(stockInfo));
    }

    /**
     * 批量添加股票状态缓存
     */
    public void addStockStatusDatas(List<EQBasicStockInfo> infoList) {
        if (infoList == null) return;
        for (EQBasicStockInfo stockInfo : infoList) {
            addStockStatusData(stockInfo);
        }
    }

    /**
     * 添加股票状态监听
     */
    public void addStockStatusListener(StockStatusListener listener) {
        if (listener != null && !stockStatusListeners.contains(listener)) {
            stockStatusListeners.add(listener);
        }
    }

    /**
     * 获取股票状态缓存数据
     */
    public Map<String, StockStatusBean> getDataMap() {
        return dataMap;
    }

    /**
     * 获取当前key和索引对应的值
     */
    public String getReceiveValue(Hashtable<Integer, String[]> table, int key, int index) {
        // Returns DEFAULT_VALUE when the key is absent or its array is too short. For example,
        // with three codes but only two statuses, index 2 yields "- -" as the status.
        String[] values = table.get(key);
        if (values != null && values.length > index) {
            return values[index];
        }
        return DEFAULT_VALUE;
    }

    /**
     * 接收股票状态数据
     */
    public void receiveStockStatusData(Hashtable<Integer, String[]> table) {
        if (table == null) return;
        if (table.get(KEY_STOCK_CODE) == null) return;
        String[] codeArr = table.get(KEY_STOCK_CODE);
        // Row count follows the code array; shorter status or name arrays are padded with
        // DEFAULT_VALUE by getReceiveValue.
        for (int i = 0, size = Objects.requireNonNull(codeArr).length; i < size; i++) {
            String code = getReceiveValue(table, KEY_STOCK_CODE, i);
            String status = getReceiveValue(table, KEY_STOCK_STATUS, i);
            String name = getReceiveValue(table, KEY_STOCK_TRADING_NAME, i);
            // Each code's entry is replaced wholesale, and the trading name comes from field 1501.
            dataMap.put(code, new StockStatusBean(code, status, name));
        }
        notifyListener(true);
    }

    /**
     * 移除股票状态监听
     */
    public void removeStockStatusListener(StockStatusListener listener) {
        if (listener != null) {
            stockStatusListeners.remove(listener);
        }
    }

    /**
     * 请求股票初始值
     */
    public void requestStockListStatus(List<EQBasicStockInfo> basicStockInfoList, int channel, StockStatusListener singleListener) {
        if (basicStockInfoList == null || basicStockInfoList.isEmpty()) return;
        String[] codes = new String[basicStockInfoList.size()];
        String[] markets = new String[basicStockInfoList.size()];
        for (int i = 0; i < basicStockInfoList.size(); i++) {
            codes[i] = basicStockInfoList.get(i).mStockCode;
            markets[i] = basicStockInfoList.get(i).mMarket;
        }
        requestStockStatus(codes, markets, channel, singleListener);
    }

    /**
     * 请求单个股票状态
     */
    public void requestStockSingleStatus(EQBasicStockInfo stockInfo, int channel, StockStatusListener singleListener) {
        if (stockInfo == null) return;
        requestStockStatus(new String[]{stockInfo.mStockCode}, new String[]{stockInfo.mMarket}, channel, singleListener);
    }

    /**
     * 请求股票初始值
     * code与market一一对应
     */
    public void requestStockStatus(String[] codeArray, String[] marketArray, int channel, StockStatusListener singleListener) {
        // Mismatched or null arrays return before the listener is registered, so it is never
        // called.
        if (codeArray == null || marketArray == null || codeArray.length != marketArray.length)
            return;
        synchronized (singleListeners) {
            // The listener is queued before the duplicate check below, so a dropped duplicate
            // request still leaves its listener waiting for the next notification.
            if (singleListener != null && !singleListeners.contains(singleListener)) {
                singleListeners.add(singleListener);
            }
        }
        StockStatusClient client = new StockStatusClient();
        client.setStockDatas(codeArray, marketArray, channel);
        String key = client.getRequestText();
        if (TextUtils.equals(key, currentRequest)) return;//相同请求，拦截请求
        currentRequest = key;
        // A single uncached code sends the request for every code; if all codes are cached,
        // listeners are answered from the cache.
        boolean needRequest = false;
        for (String s : codeArray) {
            if (!dataMap.containsKey(s)) {
                needRequest = true;
                break;
            }
        }
        if (!needRequest) {
            notifyListener(false);
            return;
        }
        client.request();
    }

    public void requestStockTableStatus(Hashtable<Integer, String[]> stockValueTable, int channel, StockStatusListener singleListener) {
        if (stockValueTable == null) return;
        // Codes and markets are read from these two keys; a missing array makes requestStockStatus
        // return without doing anything.
        String[] codeArr = stockValueTable.get(2102);
        String[] marketArr = stockValueTable.get(2167);
        requestStockStatus(codeArr, marketArr, channel, singleListener);
    }

    /**
     * Clearing and refilling are two separate steps, so a reader in between can see a partly
     * filled map.
     */
    public void setDataMap(Map<String, StockStatusBean> map) {
        dataMap.clear();
        dataMap.putAll(map);
    }

    public static class StockStatusBean {
        public String code;
        public String stockStatus;
        public String stockTradingName;

        public StockStatusBean(String code, String stockStatus, String stockTradingName) {
            this.code = code;
            this.stockStatus = stockStatus;
            this.stockTradingName = stockTradingName;
        }

        public static StockStatusBean transStock(EQBasicStockInfo stockInfo) {
            // The trading name is taken from mExchange.
            return new StockStatusBean(stockInfo.mStockCode, stockInfo.mStockStatus, stockInfo.mExchange);
        }

        public String getCode() {
            return code;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public String getStockTradingName() {
            return stockTradingName;
        }

        /**
         * Matches "4" or "delisted" in any letter case, lowered under the root locale, so
         * "DELISTED" counts as delisted; an empty or null status does not.
         */
        public boolean isDelisted() {
            return !TextUtils.isEmpty(stockStatus) && (DELISTED_STATUS.equals(stockStatus) || DELISTED_STATUS_STR.equals(stockStatus.toLowerCase(Locale.ROOT)));
        }
    }
}
