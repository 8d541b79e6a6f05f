/*
 * Caches quote fields for a list of stocks and answers price, change and title queries for the UI.
 * The cache maps each field id to a String array, and all arrays are indexed by the same stock
 * position; the KEY_STOCK_CODE array fixes the positions and the count. Lookups by code first find
 * the position with a linear scan, then read the field. A missing position or field yields the
 * placeholder "- -". setDataTable merges new data, patches "--" prices from the trade account, and
 * notifies at most two registered callbacks, throttled by a 3-second heartbeat run on the main
 * looper.
 */
package com.alrivia.business.common.managers;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alrivia.business.common.interfaces.CleanUserDataInterface;
import com.alrivia.business.common.utils.NumberFormatUtils;
import com.alrivia.business.common.utils.UserPositionDKHelper;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.NumberParseUtils;
import unnamed.StringUtils4;
import unnamed.TradeAccountCache;
import unnamed.TradeUtils2;
import unnamed.UserPositionData;

/**
 * 展示逻辑：盘中实时行情为0显示行情接口盘后行情，接口盘后行情为0显示上一交易日收盘价/成本价，没有则显示--
 */
public final class LhHangqingDataManager implements CleanUserDataInterface {

    private static final String TAG = "LhHangqingDataManager";

    private static final long BEAT_TIME = 3000L;

    // 一次心跳内只通知一次
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs BEAT_TIME after each doCallback. Example: an update at t=0 notifies at once and
     * schedules this for t=3000. An update at t=1000 only sets isChanged. At t=3000 this notifies
     * and reschedules for t=6000. With no update by then, it sets needNotifyNow, so the next
     * update notifies immediately again. These calls run on the main thread.
     */
    private final Runnable resetRunnable = () -> {
        if (isChanged) {
            doCallback();
        } else {
            needNotifyNow = true;
        }
        isChanged = false;
    };

    /**
     * 是否变化
     */
    private static boolean isChanged = false;

    /**
     * 最大回调数量，防止有人调了，调完没回收，只保留最新的
     */
    private static final int MAX_CALLBACK_SIZE = 2;

    /**
     * Registered listeners, guarded by locking on the list itself in add, remove and doCallback.
     */
    private final List<OnHangqingChangedCallback> callbacks = new ArrayList<>();

    /**
     * 行情数据缓存
     */
    private final Hashtable<Integer, String[]> dataTable = new Hashtable<>();

    /**
     * 单例
     */
    private static LhHangqingDataManager mInstance;

    /**
     * 私有化构造
     */
    private LhHangqingDataManager() {

    }

    /**
     * 获取单例
     */
    public static synchronized LhHangqingDataManager getInstance() {
        // The whole method is synchronized, so every caller takes the lock, even after the
        // instance exists.
        if (mInstance == null) {
            mInstance = new LhHangqingDataManager();
        }
        return mInstance;
    }

    public void addHangqingCallback(OnHangqingChangedCallback callback) {
        addHangqingCallback(callback, true);
    }

    public void addHangqingCallback(OnHangqingChangedCallback callback, boolean notify) {

        // A null or already registered callback is ignored. When the list is already at
        // MAX_CALLBACK_SIZE, the oldest entry is evicted instead of the new one being rejected.
        // With notify true, the new callback is called at once on the caller's thread inside the
        // lock, so it sees the current cache without waiting for the next update.
        synchronized (callbacks) {
            if (callback == null) {
                return;
            }
            if (callbacks.contains(callback)) {
                return;
            }
            if (callbacks.size() >= MAX_CALLBACK_SIZE) {
                // 删除第一个，防止有些人忘记不释放了
                callbacks.remove(0);
            }
            callbacks.add(callback);

            if (!notify) {
                return;
            }

            callback.onHangqingChanged();
        }
    }

    /**
     * Returns the first position whose cached code equals the filtered code, so duplicate codes
     * resolve to the earliest entry. The result is -1 for an empty code, an empty cache or no
     * match, and every getter turns -1 into the placeholder.
     */
    private int getPositionByCode(String code) {
        // 数据无效直接返回-1
        code = UserPositionDKHelper.filterCode(code);
        if (TextUtils.isEmpty(code)) {
            return -1;
        }
        if (getSize() == 0) {
            return -1;
        }
        for (int i = 0; i < getSize(); i++) {
            if (code.equals(getStockCode(i))) {
                return i;
            }
        }
        return -1;
    }

    public String getStockCode(int position) {
        return getValue(KEY_STOCK_CODE, position);
    }

    public String getStockName(int position) {
        return getValue(KEY_STOCK_NAME, position);
    }

    /**
     * 根据code取stock name，取不到时返回code
     */
    public String getStockNameByCode(String code) {
        code = UserPositionDKHelper.filterCode(code);
        int position = getPositionByCode(code);
        // If the code is not cached, or the name array is shorter than the position, this returns
        // the filtered code itself instead of a placeholder.
        return getValueByDefault(KEY_STOCK_NAME, position, code);
    }

    /**
     * Before or after the session, when an all-time price exists, the change is all-time price
     * minus the KEY_PRICE_NEW value. For example 10.50 - 10.20 gives 0.30, passed to format3.
     * Otherwise the cached KEY_ZHANGDIE text is formatted. An unknown position returns "- -".
     */
    public String getZhangdie(int position) {
        String lastPrice = getValue(KEY_PRICE_NEW, position);
        if (StringUtils4.isValid(lastPrice)) {
            // 盘前盘后时，显示全时段价格-最新价
            if (isNotPanzhong(position) && StringUtils4.isValid(getValue(KEY_PRICE_ALL_TIME, position))) {
                double allTimePrice = Double.parseDouble(getValue(KEY_PRICE_ALL_TIME, position));
                double lastDayClose = Double.parseDouble(lastPrice);
                return TradeUtils2.format3(allTimePrice - lastDayClose);
            } else {
                return TradeUtils2.format3Text(getValue(KEY_ZHANGDIE, position));
            }
        } else {
            return NULL;
        }
    }

    public String getZhangdieByCode(String code) {
        code = UserPositionDKHelper.filterCode(code);
        int position = getPositionByCode(code);
        return getZhangdie(position);
    }

    /**
     * 盘前盘后时按全时段价格与最新价的差价计算涨跌幅，否则取行情涨跌幅
     */
    public String getZhangdiePercent(int position) {
        String lastPrice = getValue(KEY_PRICE_NEW, position);
        if (StringUtils4.isValid(lastPrice)) {
            if (isPanqian(position) || isPanhou(position)) {
                String allTimePriceStr = getValue(KEY_PRICE_ALL_TIME, position);
                if (StringUtils4.isValid(allTimePriceStr)) {
                    double allTimePrice = Double.parseDouble(allTimePriceStr);
                    double value = allTimePrice - Double.parseDouble(lastPrice);
                    // With value = allTime - last, the divisor allTime - value equals last, so
                    // this is the change over the KEY_PRICE_NEW price. For example allTime 10.50
                    // and last 10.00 give 0.5 * 100 / 10 = 5, passed to format2 with "%" appended.
                    return TradeUtils2.format2(value * 100 / (allTimePrice - value)) + "%";
                } else {
                    return getValue(KEY_ZHANGDIE_FU, position);
                }
            } else {
                return getValue(KEY_ZHANGDIE_FU, position);
            }
        } else {
            return NULL;
        }
    }

    public String getZhangdiePercentByCode(String code) {
        int position = getPositionByCode(UserPositionDKHelper.filterCode(code));
        return getZhangdiePercent(position);
    }

    /**
     * The count comes only from the code array; other field arrays may be shorter or absent, which
     * getValue checks separately.
     */
    public int getSize() {
        if (dataTable.get(KEY_STOCK_CODE) == null) {
            return 0;
        }
        return dataTable.get(KEY_STOCK_CODE).length;
    }

    private boolean isNotPanzhong(int position) {
        return isPanqian(position) || isPanhou(position);

    }

    /**
     * 是否盘前
     */
    public boolean isPanqian(String stockCode) {
        stockCode = UserPositionDKHelper.filterCode(stockCode);
        if (TextUtils.isEmpty(stockCode)) {
            return false;
        }
        int position = getPositionByCode(stockCode);
        // An unknown code falls back to position 0 whenever any data is cached, so it reports the
        // first stock's session state; with an empty cache it stays -1 and returns false.
        position = position >= 0 ? position : getSize() > 0 ? 0 : position;
        return isPanqian(position);
    }

    private boolean isPanqian(int position) {
        // Both conditions are needed: the state must be "1" and an all-time price must be present.
        // A state of "1" without that price is not treated as pre-market, so the callers keep the
        // regular figures.
        return STATE_PANQIAN.equals(getValue(KEY_PAN_STATE, position))
                && !NULL.equals(getValueByDefault(KEY_PRICE_ALL_TIME, position, NULL));
    }

    private boolean isPanhou(int position) {
        return STATE_PANHOU.equals(getValue(KEY_PAN_STATE, position))
                && !NULL.equals(getValueByDefault(KEY_PRICE_ALL_TIME, position, NULL));
    }

    public String getLastDayClose(String stockCode) {
        stockCode = UserPositionDKHelper.filterCode(stockCode);
        int position = getPositionByCode(stockCode);
        return getValue(KEY_LAST_DAY_CLOSE, position);
    }

    public String getBidPrice(int position) {
        return getValue(KEY_BID, position);
    }

    public String getAskPrice(int position) {
        return getValue(KEY_ASK, position);
    }

    /**
     * 根据买卖方向获取挂单价格
     *
     * @param stockCode 股票code
     * @param isBuy     是否买入
     * @return 现价
     */
    public String getAskOrBidPriceByDir(String stockCode, boolean isBuy) {
        String code = UserPositionDKHelper.filterCode(stockCode);
        int position = getPositionByCode(code);

        // A missing state defaults to STATE_PANZHONG, so unknown codes also enter this branch. A
        // buy reads the ask and a sell reads the bid, and when isNonZero rejects that price the
        // method falls through to the later checks.
        if (STATE_PANZHONG.equals(getValueByDefault(KEY_PAN_STATE, position, STATE_PANZHONG)) || STATE_PANQIAN.equals(getValueByDefault(KEY_PAN_STATE, position, STATE_PANZHONG))
                || STATE_PANHOU.equals(getValueByDefault(KEY_PAN_STATE, position, STATE_PANZHONG))) {
            String orderPrice;
            if (isBuy) {
                orderPrice = getAskPrice(position);
            } else {
                orderPrice = getBidPrice(position);
            }
            if (NumberParseUtils.isNonZero(orderPrice)) {
                return NumberFormatUtils.Companion.formatPriceNumber(orderPrice);
            }
        }

        // A missing state defaults to STATE_XIUSHI here, so a missing state passes this check as
        // well as the first.
        if (STATE_XIUSHI.equals(getValueByDefault(KEY_PAN_STATE, position, STATE_XIUSHI))) {
            String allTimePrice = getValue(KEY_PRICE_ALL_TIME, position);
            if (NumberParseUtils.isNonZero(allTimePrice)) {
                return NumberFormatUtils.Companion.formatPriceNumber(allTimePrice);
            }
        }
        return allTimePriceAndErrorPrice(position, code);
    }

    /**
     * Fallback chain in order: all-time price, KEY_PRICE_NEW, the account's getQuantityByCode,
     * then getMarketValueByCode. The first value isNonZero accepts is formatted and returned; the
     * last step is formatted without that check.
     */
    private String allTimePriceAndErrorPrice(int position, String code) {
        String allTimePrice = getValue(KEY_PRICE_ALL_TIME, position);
        if (NumberParseUtils.isNonZero(allTimePrice)) {
            logger.debug(TAG, "allTimePrice --> 1 --> code = " + code + ", price = " + allTimePrice);
            return NumberFormatUtils.Companion.formatPriceNumber(allTimePrice);
        }
        String lastPrice = getLastPrice(position);
        if (NumberParseUtils.isNonZero(lastPrice)) {
            logger.debug(TAG, "allTimePrice --> 2 --> code = " + code + ", price = " + lastPrice);
            return NumberFormatUtils.Companion.formatPriceNumber(lastPrice);
        }

        UserPositionData accountInfo = TradeAccountCache.INSTANCE.getTradeAccount();
        String quantityByCode = accountInfo.getQuantityByCode(code);
        if (NumberParseUtils.isNonZero(quantityByCode)) {
            logger.debug(TAG, "allTimePrice --> 3 --> code = " + code + ", price = " + quantityByCode);
            return NumberFormatUtils.Companion.formatPriceNumber(quantityByCode);
        }

        String marketValue = accountInfo.getMarketValueByCode(code);
        logger.debug(TAG, "allTimePrice --> 4 --> code = " + code + ", price = " + marketValue);
        return NumberFormatUtils.Companion.formatPriceNumber(marketValue);
    }

    /**
     * 展示最新成交价，也可能是 盘前价
     */
    public String getLastPrice(int position) {
        return getValue(KEY_PRICE_NEW, position);
    }

    public String getLastPrice(String stockCode) {
        return getLastPrice(getPositionByCode(UserPositionDKHelper.filterCode(stockCode)));
    }

    /**
     * 获取最新价格，包括盘前盘后的最新价格
     */
    public String getLastPriceWithPreAfter(String stockCode) {
        stockCode = UserPositionDKHelper.filterCode(stockCode);
        int position = getPositionByCode(stockCode);
        String result;
        // States "0" and "3", and a missing state, prefer KEY_PRICE_NEW. States "1" and "2" go
        // straight to the chain, which tries the all-time price first.
        if (STATE_PANZHONG.equals(getValueByDefault(KEY_PAN_STATE, position, STATE_PANZHONG))
                || STATE_XIUSHI.equals(getValueByDefault(KEY_PAN_STATE, position, STATE_XIUSHI))) {
            String lastPrice = getLastPrice(position);
            logger.debug(TAG, "getLastPriceWithPreAfter -> 1 --> code " + stockCode + ", price = " + lastPrice);
            if (NumberParseUtils.isNonZero(lastPrice)) {
                return NumberFormatUtils.Companion.formatPriceNumber(lastPrice);
            } else {
                result = allTimePriceAndErrorPrice(position, stockCode);
            }
        } else {
            result = allTimePriceAndErrorPrice(position, stockCode);
        }

        logger.debug(TAG, "getLastPriceWithPreAfter -> 2 --> code " + stockCode + ", price = " + result);
        return result;
    }

    /**
     * 根据 lastPric 和 positionByCode 获取 appVisibleTitle
     *
     * @param code part
     * @return 此用在 持仓界面中的 涨跌上面的标题
     */
    public String getShowTitle(String code) {
        code = UserPositionDKHelper.filterCode(code);
        String lastPrice;
        int position = getPositionByCode(code);
        // Like isPanqian(String), an unknown code borrows position 0 when the cache is not empty.
        if (position < 0 && getSize() > 0) {
            position = 0;
        }
        lastPrice = getValue(KEY_PRICE_ALL_TIME, position);

        String appVisibleTitle;
        Resources resources = HexinApplication.getInstance().getResources();
        // The pre- or after-session title is used only when that state holds and the all-time
        // price is valid; anything else gets the regular latest-price title.
        if (isPanqian(position) && StringUtils4.isValid(lastPrice)) {
            appVisibleTitle = resources.getString(R.string.last_price_pre);
        } else if (isPanhou(position) && StringUtils4.isValid(lastPrice)) {
            appVisibleTitle = resources.getString(R.string.last_price_after);
        } else {
            appVisibleTitle = resources.getString(R.string.lastest_price_tip);
        }
        return appVisibleTitle;
    }


    public String getValue(int key, int position) {
        // Two bounds: the position must be inside the code array, and the requested field's own
        // array must be long enough, since merged updates can leave arrays of different lengths.
        if (position < 0 || position >= getSize()) {
            return NULL;
        }
        if (dataTable.get(key) == null || dataTable.get(key).length <= position) {
            return NULL;
        }
        return dataTable.get(key)[position];
    }

    /**
     * Same checks as getValue, but returns the caller's default; getAskOrBidPriceByDir uses this
     * to treat a missing state as a chosen state.
     */
    public String getValueByDefault(int key, int position, String defaultValue) {
        if (position < 0 || position >= getSize()) {
            return defaultValue;
        }
        if (dataTable.get(key) == null || dataTable.get(key).length <= position) {
            return defaultValue;
        }
        return dataTable.get(key)[position];
    }

    public void removeHangqingCallback(OnHangqingChangedCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (callbacks) {
            if (callbacks.contains(callback)) {
                callbacks.remove(callback);
            }
        }
    }

    /**
     * Starts true, so the first update after start, and the first after a quiet heartbeat,
     * notifies without waiting.
     */
    private static boolean needNotifyNow = true;

    public boolean hasHangqing() {
        // True once any field is cached, even if no code array is present and getSize is 0.
        return dataTable != null && !dataTable.isEmpty();
    }

    public String getYkShowPrice(String code, OnPriceEmpty callback) {
        code = UserPositionDKHelper.filterCode(code);
        String price = getLastPriceWithPreAfter(code);
        // Only here is the callback invoked, so a null callback matters only when the price is the
        // placeholder. The output is either the placeholder twice or price and percent joined by a
        // space, such as "10.20 1.50%".
        if (NULL.equals(price)) {
            callback.onPriceEmpty();
            return price + "   " + NULL;
        }
        return price + " " + getZhangdiePercentByCode(code);
    }

    public interface OnPriceEmpty {
        void onPriceEmpty();
    }

    private static final String NULL = "- -";

    /**
     * 设置数据
     */
    public void setDataTable(Map<Integer, String[]> tables) {
        if (tables == null) {
            return;
        }

        // 如果有问题, 重新获取一遍
        handleInvalidPriceData(tables);

        // putAll replaces the array for each key in the update; keys absent from the update keep
        // their older arrays.
        dataTable.putAll(tables);
        // With no listeners, the update is stored but the throttle flags are left unchanged.
        if (callbacks == null || callbacks.isEmpty()) {
            return;
        }

        if (needNotifyNow) {
            doCallback();
            needNotifyNow = false;
        } else {
            isChanged = true;
        }
    }

    private void handleInvalidPriceData(Map<Integer, String[]> tables) {
        if (tables == null || tables.size() == 0) {
            logger.debug(TAG, "handleInvalidPriceData -> data is null");
            return;
        }
        String[] priceTables = tables.get(KEY_PRICE_NEW);
        if (priceTables == null || priceTables.length == 0) {
            logger.debug(TAG, "handleInvalidPriceData -> latest price is empty");
            return;
        }
        UserPositionData accountInfo = TradeAccountCache.INSTANCE.getTradeAccount();
        for (int i = 0; i < priceTables.length; i++) {
            // Matches the exact "--" marker, which differs from the "- -" placeholder. Each
            // matching entry is overwritten with getQuantityByCode for the code at the same index;
            // entries with no code at that index are left as they are.
            if (INVALID_VALUE.equals(priceTables[i])) {
                String[] codeTables = tables.get(KEY_STOCK_CODE);
                if (codeTables == null || i >= codeTables.length) {
                    continue;
                }
                String code = codeTables[i];

                String[] newPriceTables = tables.get(KEY_PRICE_NEW);
                if (newPriceTables == null || i >= newPriceTables.length) {
                    continue;
                }
                String price = accountInfo.getQuantityByCode(code);
                logger.debug(TAG, "handleInvalidPriceData code = " + code + ", price = " + price);
                newPriceTables[i] = price;
            }
        }
    }

    private static final String INVALID_VALUE = "--";

    private final Logger18 logger = Logger18.ofDefault();

    /**
     * Listeners run on the calling thread while the list is locked. Every call then schedules one
     * more heartbeat run, which keeps the cycle going while updates continue.
     */
    private void doCallback() {
        LogUtil2.debug(TAG, "doCallback ->" + System.currentTimeMillis());
        synchronized (callbacks) {
            for (OnHangqingChangedCallback callback : callbacks) {
                callback.onHangqingChanged();
            }
        }

        mHandler.postDelayed(resetRunnable, BEAT_TIME);
    }

    public interface OnHangqingChangedCallback {
        /**
         * 行情变化回调
         */
        void onHangqingChanged();
    }

    @Override
    public void cleanData() {
        // Clears only the cached quotes; callbacks and the throttle flags stay as they are.
        if (dataTable != null) {
            dataTable.clear();
        }
    }

    /**
     * 盘前 1
     */
    public final static String STATE_PANQIAN = "1";
    /**
     * 盘中 0
     */
    public final static String STATE_PANZHONG = "0";
    /**
     * 盘后 2
     */
    public final static String STATE_PANHOU = "2";

    /**
     * 休市 3
     */
    public final static String STATE_XIUSHI = "3";

    /**
     * Field ids used as dataTable keys; each array stored under them is indexed by the same
     * position as the stock code array.
     */
    public static final int KEY_STOCK_CODE = 4;

    public static final int KEY_BID = 24;

    public static final int KEY_ASK = 30;

    public static final int KEY_STOCK_NAME = 55;

    public static final int KEY_LAST_DAY_CLOSE = 6;

    public static final int KEY_PRICE_NEW = 10;

    public static final int KEY_PRICE_ALL_TIME = 34356;

    public static final int KEY_ZHANGDIE = 34821;

    public static final int KEY_ZHANGDIE_FU = 34818;

    public static final int KEY_PAN_STATE = 34357;

}
