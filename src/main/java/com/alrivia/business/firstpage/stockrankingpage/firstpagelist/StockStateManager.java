/*
 * Tracks the US market session state in two separate flavours, real-time and delayed, and each
 * flavour has its own cached value, listener list and lock. Server pushes arrive through
 * notifyMarketStatusChanged and notifyDelayMarketStatusChanged, which store the new state and call
 * listeners only when it changed. The getters also compute a state locally from today's New York
 * trading-day schedule. Until a push has arrived they return that local value; once one has, a
 * disagreement makes them return the pushed value and ask MarketStatusClient for a fresh status. A
 * three-second guard flag keeps those requests from repeating until a push arrives or the guard
 * lapses.
 */
package com.alrivia.business.firstpage.stockrankingpage.firstpagelist;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alrivia.business.account.bean.CacheTradingResponse;
import com.alrivia.business.account.manager.TradingDaySingle;
import com.alrivia.business.common.tcpclients.MarketStatusClient;
import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.MarketStatusListener;
import unnamed.ServiceTimeUtils;

public final class StockStateManager {

    public static final String TAG = "StockStateManager";

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static StockStateManager stockStateManager;

    /**
     * Last pushed real-time state. It stays -1 until the first push, and while it is -1
     * getTradingState returns the local computation instead.
     */
    private int tradingState = -1;
    /**
     * Last pushed delayed state, with the same -1 meaning, read by getDelayTradingState.
     */
    private int delayTradingState = -1;
    /**
     * Real-time listeners; this list is also the lock for all real-time add, remove and notify
     * calls.
     */
    private final List<MarketStatusListener> statusListeners = new ArrayList<>();
    /**
     * Delayed listeners; this list is also the lock for the delayed add, remove and notify calls.
     */
    private final List<MarketStatusListener> dateStatusListeners = new ArrayList<>();
    private final MarketStatusClient marketStatusClient = new MarketStatusClient();
    /**
     * Today's schedule, cached together with the New York date in mCurrentTodayDate that it was
     * loaded for.
     */
    private CacheTradingResponse.TradingDaysBean mTradingDaysBean = null;
    private String mCurrentTodayDate = null;
    /**
     * True for up to three seconds after a request goes out; volatile so a change made on one
     * thread is seen by the others.
     */
    private volatile boolean isRequesting = false;
    /**
     * Main-looper handler used only for the delayed reset of isRequesting; setRequesting(false)
     * clears every callback on it.
     */
    private final Handler requestingHandler = new Handler(Looper.getMainLooper());

    private StockStateManager() {
    }

    public static StockStateManager getInstance() {
        if (stockStateManager == null) {
            stockStateManager = new StockStateManager();
        }
        return stockStateManager;
    }

    /**
     * 根据本地时间获取交易状态
     *
     * @param isRealTime 是否是实时行情
     * @return -1：获取失败；1：盘前未开始；2：盘前交易中；3：盘中交易；5：盘后交易；6：盘后结束；7：休市
     */
    private int getLocalMarketStatus(boolean isRealTime) {
        long currentTimeMillis = ServiceTimeUtils.Companion.getCurrentTimeMillis();
        String todayDate = MarketDateUtils.formatInNewYork(currentTimeMillis, "yyyyMMdd");
        // The bean is reloaded only on the first call, while none has loaded yet, or when the New
        // York date changes, so it is not re-fetched on every status check.
        if (TextUtils.isEmpty(mCurrentTodayDate) || !TextUtils.equals(mCurrentTodayDate, todayDate)
                || mTradingDaysBean == null) {
            mCurrentTodayDate = todayDate;
            this.mTradingDaysBean = TradingDaySingle.getInstance().getTodayTradingDaysBean();
        }

        //交易日状态
        if (mTradingDaysBean != null && mTradingDaysBean.isTradingDay() && mTradingDaysBean.getTimes() != null) {
            //延时行情且未登录时，时间减去15分钟
            if (!GalvoTroManager.getInstance().isLogin() && !isRealTime) {
                // Delayed and logged out: the clock is moved back 15 minutes, so 09:40:00 is
                // judged as 09:25:00 and can still fall in the pre-market window rather than the
                // regular one.
                currentTimeMillis = currentTimeMillis - 15 * 60 * 1000;
            }
            String formatTimeStr = MarketDateUtils
                    .formatInNewYork(currentTimeMillis, "HHmmss");
            // The time becomes a number of the HHmmss form, e.g. 09:30:00 gives 93000, so the
            // window bounds are compared as plain longs.
            long todayTimeLong = Long.parseLong(formatTimeStr);
            int status = -1;
            String log = (isRealTime ? "实时市场状态" : "延时市场状态") + " todayDateLong=" + todayTimeLong + "; mTradingDaysBean="
                    + mTradingDaysBean.toString();
            try {
                List<CacheTradingResponse.TradingDaysBean.TimesBean> list = mTradingDaysBean.getTimes();
                CacheTradingResponse.TradingDaysBean.TimesBean pre = null;
                CacheTradingResponse.TradingDaysBean.TimesBean reg = null;
                CacheTradingResponse.TradingDaysBean.TimesBean post = null;
                // If a type appears more than once, the last entry of that type wins.
                for (CacheTradingResponse.TradingDaysBean.TimesBean bean : list) {
                    if ("PRE".equals(bean.getType())) {
                        pre = bean;
                    }
                    if ("REG".equals(bean.getType())) {
                        reg = bean;
                    }
                    if ("POST".equals(bean.getType())) {
                        post = bean;
                    }
                }
                // Checks run PRE, then REG, then POST, and a later match overwrites status.
                // Example: at 30000, before a PRE start of 40000, status becomes 1, and with no
                // other match 1 is returned. A time inside no window and not before PRE start
                // stays -1. Without a PRE entry, an early time also stays -1.
                if (pre != null) {
                    //大于等于开始时间，小于等于结束时间
                    if (pre.containsTime(todayTimeLong)) {
                        status = 2;
                    } else {
                        status = -1;
                    }
                    //小于开始时间算 盘前未开始
                    if (todayTimeLong < Long.parseLong(pre.getStart())) {
                        status = 1;
                    }
                }
                if (reg != null) {
                    if (reg.containsTime(todayTimeLong)) {
                        status = 3;
                    }
                }
                if (post != null) {
                    if (post.containsTime(todayTimeLong)) {
                        status = 5;
                    }
                    //大于等于结束时间算盘后结束
                    if (todayTimeLong >= Long.parseLong(post.getEnd())) {
                        status = 6;
                    }
                }

            } catch (Exception e) {
                String format = "getLocalMarketStatus NumberFormatException," + log;
                Log.e(TAG, format, e);
                ELKUtils.sendInfoElk(1994, format, ELKEnum.ELKBusinessType.HQ);
                return -1;
            }
            // -1 here is logged and reported as a failure, but it is still returned to the caller.
            if (status == -1) {
                String format = "getLocalMarketStatus 获取失败 " + log;
                Log.e(TAG, format);
                ELKUtils.sendInfoElk(1994, format, ELKEnum.ELKBusinessType.HQ);
            }
            return status;
        }
        // No schedule, a non-trading day, or a schedule without time windows all count as closed
        // (7).
        return 7;
    }

    /**
     * 设置正在请求
     *
     * @param requesting requesting
     */
    private void setRequesting(boolean requesting) {
        // false: clear the flag and drop the pending reset. The notify methods use this to end the
        // guard.
        if (!requesting) {
            isRequesting = false;
            requestingHandler.removeCallbacksAndMessages(null);
            return;
        }
        // A repeated true does not restart the three-second window.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // Auto-reset, so a request whose answer never arrives blocks new requests for at most
        // three seconds.
        requestingHandler.postDelayed(() -> isRequesting = false, 3000);
    }

    /**
     * 添加 延时 市场监听，当市场状态发生变化，监听将会被回调
     *
     * @param listener 注册监听
     */
    public void addDelayMarketStatusListener(MarketStatusListener listener) {
        addDelayMarketStatusListener(listener, false);
    }

    public void addMarketStatusListener(MarketStatusListener listener) {
        addMarketStatusListener(listener, false);
    }

    /**
     * 获取当前的市场状态
     */
    public int getDelayTradingState() {
        int state = -1;
        // state is always -1, so this branch runs only while no delayed push has been stored.
        if (state == delayTradingState) {
            requestMarketStatus("延时主站获取市场状态 delayTradingState = " + delayTradingState);
            return getLocalMarketStatus(false);
        }
        int localMarketStatus = getLocalMarketStatus(false);
        // The pushed value wins, and the local value only triggers a re-request. For example,
        // pushed 3 and local 5 returns 3 and asks the server again.
        if (delayTradingState != localMarketStatus) {
            requestMarketStatus("延时主站获取市场状态和本地不一致,重新请求市场状态；delayTradingState=" + delayTradingState
                    + ";localMarketStatus=" + localMarketStatus);
        }
        return delayTradingState;
    }

    public String getMarketStatusStr() {
        String marketStatusStr;
        // Goes through getTradingState, so building the string can also send a status request.
        int tradingState = getTradingState();
        if (tradingState == 2) {
            marketStatusStr = "pre_market";
        } else if (tradingState == 3) {
            marketStatusStr = "intraday";
        } else if (tradingState == 5) {
            marketStatusStr = "post_market";
        } else if (tradingState == 6) {
            marketStatusStr = "closed";
        } else if (tradingState == 1) {
            marketStatusStr = "not_started";
        } else {
            // Reached for 7, -1 and any other unmapped value.
            marketStatusStr = "not_open";
        }
        return marketStatusStr;
    }

    /**
     * 获取当前的市场状态
     */
    public int getTradingState() {
        int state = -1;
        // Runs only while no real-time push has been stored yet.
        if (state == tradingState) {
            requestMarketStatus("主站获取市场状态 tradingState = " + tradingState);
            return getLocalMarketStatus(true);
        }
        int localMarketStatus = getLocalMarketStatus(true);
        if (tradingState != localMarketStatus) {
            requestMarketStatus("主站获取市场状态和本地不一致,重新请求市场状态；tradingState=" + tradingState
                    + ";localMarketStatus=" + localMarketStatus);
        }
        return tradingState;
    }

    public boolean isDelayMarketTrading() {
        int delayTradingState = getDelayTradingState();
        return delayTradingState == 3;
    }

    public boolean isMarketTrading() {
        int tradingState = getTradingState();
        return tradingState == 3;
    }

    /**
     * 通知 所有监听 市场状态发生变化，避免重复通知
     */
    public void notifyDelayMarketStatusChanged(int tradingState, long time) {
        // Listeners run while this lock is held, over a copy of the list so a callback may add or
        // remove a delayed listener.
        synchronized (dateStatusListeners) {
            // Any push ends the request guard, even when the state is unchanged.
            setRequesting(false);
            // time is in seconds, hence the multiplication by 1000 for formatting.
            String formatTimeStr = MarketDateUtils.formatInNewYork(time * 1000L, "yyyy-MM-dd HH:mm:ss");
            String logStr = "延时市场状态 current:" + this.delayTradingState + "；new:"
                    + tradingState + ";time:" + formatTimeStr;
            LogUtil2.debug(TAG, logStr);
            ELKUtils.sendInfoElk(1994, logStr, ELKEnum.ELKBusinessType.HQ);
            // Repeated pushes of the same state are logged and reported but not forwarded to
            // listeners.
            if (this.delayTradingState == tradingState) {
                return;
            }
            this.delayTradingState = tradingState;
            for (MarketStatusListener listener : new ArrayList<>(dateStatusListeners)) {
                listener.onMarketStatusChange(tradingState, time);
            }
        }
    }

    /**
     * Real-time counterpart of notifyDelayMarketStatusChanged: callbacks run under the
     * statusListeners lock, over a copy of the list.
     */
    public void notifyMarketStatusChanged(int tradingState, long time) {
        synchronized (statusListeners) {
            setRequesting(false);
            String formatTimeStr = MarketDateUtils
                    .formatInNewYork(time * 1000L, "yyyy-MM-dd HH:mm:ss");
            String logStr =
                    "实时市场状态 current:" + this.tradingState + "；new:" + tradingState + ";time:" + formatTimeStr;
            LogUtil2.debug(TAG, logStr);
            ELKUtils.sendInfoElk(1994, logStr, ELKEnum.ELKBusinessType.HQ);
            if (this.tradingState == tradingState) {
                return;
            }
            this.tradingState = tradingState;
            for (MarketStatusListener listener : new ArrayList<>(statusListeners)) {
                listener.onMarketStatusChange(tradingState, time);
            }
        }
    }

    /**
     * 移除指定延时市场监听
     *
     * @param listener 已注册监听
     */
    public void removeDelayMarketStatusListener(MarketStatusListener listener) {
        synchronized (dateStatusListeners) {
            if (listener != null) {
                dateStatusListeners.remove(listener);
            }
        }
    }

    public void removeMarketStatusListener(MarketStatusListener listener) {
        synchronized (statusListeners) {
            if (listener != null) {
                statusListeners.remove(listener);
            }
        }
    }

    /**
     * 请求市场状态
     */
    public void requestMarketStatus(String log) {
        // Dropped while inside the guard window. The log text is sent only when a request actually
        // goes out.
        if (isRequesting) {
            return;
        }
        if (!TextUtils.isEmpty(log)) {
            Log.d(TAG, log);
            ELKUtils.sendInfoElk(1994, log, ELKEnum.ELKBusinessType.HQ);
        }
        marketStatusClient.request();
        setRequesting(true);
    }

    /**
     * 添加一个延时市场监听
     *
     * @param listener   延时市场监听
     * @param newestData 是否获取最新数据
     */
    public void addDelayMarketStatusListener(MarketStatusListener listener, boolean newestData) {
        synchronized (dateStatusListeners) {
            // null and already-registered listeners are ignored, so the immediate callback fires
            // only for a newly added listener.
            if (listener != null && !dateStatusListeners.contains(listener)) {
                dateStatusListeners.add(listener);
                if (newestData) {
                    // Passes time 0, unlike the real-time variant, and delayTradingState may still
                    // be -1 at this point.
                    listener.onMarketStatusChange(delayTradingState, 0L);
                }
            }
        }

    }

    public void addMarketStatusListener(MarketStatusListener listener, boolean newestData) {
        synchronized (statusListeners) {
            if (listener != null && !statusListeners.contains(listener)) {
                statusListeners.add(listener);
                if (newestData) {
                    // The current time is sent in seconds, the same unit the notify methods pass.
                    listener.onMarketStatusChange(tradingState, ServiceTimeUtils.Companion.getCurrentTimeMillis() / 1000L);
                }
            }
        }

    }
}
