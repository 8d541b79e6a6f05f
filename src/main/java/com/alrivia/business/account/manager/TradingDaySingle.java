/*
 * Keeps the trading-day calendar as a list and a date-keyed map, and answers session-time and
 * trading-day questions for New York dates in yyyyMMdd form. The data is replaced as a whole,
 * either from a cached JSON file on a background thread (loadLocalTradeData) or from a list passed
 * to notifyDataFormNet. Lookups for a date fall back to fixed regular, pre-market and close times
 * when the date or its session entry is missing, and with no data every date counts as a trading
 * day. The today helpers format the current service time in New York and delegate to these
 * lookups.
 */
package com.alrivia.business.account.manager;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.account.bean.CacheTradingResponse;
import com.alrivia.business.quotechart.gglite.utils.TimeTranUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import unnamed.AppContext;
import unnamed.BackgroundExecutor;
import unnamed.BuildChannel;
import unnamed.FileCacheHelper;
import unnamed.FileUtils5;
import unnamed.GsonUtil2;
import unnamed.Logger18;
import unnamed.MarketDateUtils;
import unnamed.ServiceTimeUtils;
import unnamed.StringUtils4;

public final class TradingDaySingle {
    /**
     * Session times are HHmmss strings; these constants are the fallbacks when a date has no
     * matching session entry.
     */
    public static final  String US_TRADE_OPEN_TIME       = "093000";
    public static final  String US_TRADE_CLOSE_TIME      = "160000";
    private static final String US_PRE_TRADE_OPEN_TIME   = "040000";
    /**
     * A REG session ending at this time marks a half trading day.
     */
    private static final String US_TRADE_HALF_CLOSE_TIME = "130000";

    public static final String TAG_POST = "POST";
    public static final String TAG_PRE  = "PRE";
    public static final String TAG_REG  = "REG";

    private static volatile TradingDaySingle                              tradingDaySingle;
    /**
     * Both fields are swapped for new objects rather than modified in place, and volatile makes
     * each new reference visible to other threads; map is keyed by each bean's date.
     */
    private volatile        List<CacheTradingResponse.TradingDaysBean>    list = new ArrayList<>();
    private volatile        Map<String, CacheTradingResponse.TradingDaysBean> map  = new HashMap<>();

    private TradingDaySingle() {
    }

    /**
     * Double-checked locking on the volatile field creates the single instance once, even when the
     * first calls race.
     */
    public static TradingDaySingle getInstance() {
        if (tradingDaySingle == null) {
            synchronized (TradingDaySingle.class) {
                if (tradingDaySingle == null) {
                    tradingDaySingle = new TradingDaySingle();
                }
            }
        }
        return tradingDaySingle;
    }

    @NonNull
    public String getCloseTime(@NonNull String date) {
        if (map == null) {
            return US_TRADE_CLOSE_TIME;
        }
        final CacheTradingResponse.TradingDaysBean daysBean = map.get(date);
        if (daysBean == null || daysBean.getTimes() == null) {
            return US_TRADE_CLOSE_TIME;
        }
        // Takes the first REG entry with a non-empty start and returns its end unchanged; for
        // example, a REG entry from 093000 to 130000 returns 130000.
        for (CacheTradingResponse.TradingDaysBean.TimesBean timesBean : daysBean.getTimes()) {
            if (TAG_REG.equals(timesBean.getType()) && !TextUtils.isEmpty(timesBean.getStart())) {
                return timesBean.getEnd();
            }
        }
        return US_TRADE_CLOSE_TIME;
    }

    /**
     * 获取到日期中间的半交易次数
     *
     * @param start yyyyMMdd格式
     * @param end   yyyyMMdd格式
     */
    public int getHalfTradingDayCount(String start, String end) {
        List<CacheTradingResponse.TradingDaysBean> beanList = getList();
        if (beanList.isEmpty()) {
            return 0;
        }
        int count = 0;
        // Iterates a copy from getList, so a concurrent reload does not change this loop. Each REG
        // entry ending at 130000 on a day inside the inclusive range adds one; three such days
        // give 3.
        for (CacheTradingResponse.TradingDaysBean daysBean : beanList) {
            if (daysBean == null || !isInDate(start, end, daysBean.getDate()) || daysBean.getTimes() == null) {
                continue;
            }
            for (CacheTradingResponse.TradingDaysBean.TimesBean timesBean : daysBean.getTimes()) {
                if (TAG_REG.equals(timesBean.getType()) && US_TRADE_HALF_CLOSE_TIME.equals(timesBean.getEnd())) {
                    count++;
                }
            }
        }
        return count;
    }

    public String getLastTradingDay() {
        return MarketDateUtils.formatInNewYork(getLastTradingDayMills(), "yyyyMMdd");
    }

    @NonNull
    public Long getLastTradingDayMills() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        mCalendar.setTimeInMillis(MarketDateUtils.serverTimeMillis());
        //判断今天是否开盘 如果今天开盘 日期传今天 否则-1
        if (!isTradingDayOpening()) {
            TimeTranUtils.INSTANCE.subDateWorkDay(mCalendar, 1);
        }
        return mCalendar.getTimeInMillis();
    }

    @NonNull
    public List<CacheTradingResponse.TradingDaysBean> getList() {
        // Returns a copy, so callers can iterate or modify it without touching the shared list.
        return list == null ? Collections.emptyList() : new ArrayList<>(this.list);
    }

    @NonNull
    public String getOpenTime(@NonNull String date) {
        if (map == null) {
            return US_TRADE_OPEN_TIME;
        }
        final CacheTradingResponse.TradingDaysBean daysBean = map.get(date);
        if (daysBean == null || daysBean.getTimes() == null) {
            return US_TRADE_OPEN_TIME;
        }
        for (CacheTradingResponse.TradingDaysBean.TimesBean timesBean : daysBean.getTimes()) {
            // Same lookup as getCloseTime, but returns the REG session's start.
            if (TAG_REG.equals(timesBean.getType()) && !TextUtils.isEmpty(timesBean.getStart())) {
                return timesBean.getStart();
            }
        }
        return US_TRADE_OPEN_TIME;
    }

    @NonNull
    public String getPreTime(@NonNull String date) {
        if (map == null) {
            return US_PRE_TRADE_OPEN_TIME;
        }
        final CacheTradingResponse.TradingDaysBean daysBean = map.get(date);
        if (daysBean == null || daysBean.getTimes() == null) {
            return US_PRE_TRADE_OPEN_TIME;
        }
        for (CacheTradingResponse.TradingDaysBean.TimesBean timesBean : daysBean.getTimes()) {
            // Uses the PRE session instead of REG, with 040000 as the fallback.
            if (TAG_PRE.equals(timesBean.getType()) && !TextUtils.isEmpty(timesBean.getStart())) {
                return timesBean.getStart();
            }
        }
        return US_PRE_TRADE_OPEN_TIME;
    }

    public String getTodayCloseTime() {
        return getCloseTime(MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd"));
    }

    public String getTodayOpenTime() {
        return getOpenTime(MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd"));
    }

    public String getTodayPreTime() {
        return getPreTime(MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd"));
    }

    @Nullable
    public CacheTradingResponse.TradingDaysBean getTodayTradingDaysBean() {
        String date = MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd");
        return map == null ? null : map.get(date);
    }

    public boolean isHalfTradingDay(String coreDate) {
        if (map == null) {
            return false;
        }
        final CacheTradingResponse.TradingDaysBean daysBean = map.get(coreDate);
        if (daysBean == null || daysBean.getTimes() == null) {
            return false;
        }
        // Only the first REG entry decides the result; unlike getHalfTradingDayCount, later REG
        // entries are not checked.
        for (CacheTradingResponse.TradingDaysBean.TimesBean timesBean : daysBean.getTimes()) {
            if (TAG_REG.equals(timesBean.getType())) {
                return US_TRADE_HALF_CLOSE_TIME.equals(timesBean.getEnd());
            }
        }
        return false;
    }

    /**
     * 判断对应的日期是否在一个日期范围内 包括头尾日期
     *
     * @param startDate yyyyMMdd格式
     * @param endDate   yyyyMMdd格式
     * @param date      yyyyMMdd格式
     */
    public boolean isInDate(String startDate, String endDate, String date) {
        if (StringUtils4.isDigits(startDate) && StringUtils4.isDigits(endDate) && StringUtils4.isDigits(date)) {
            // Compares the strings as numbers, inclusive at both ends: start 20, end 30 and date
            // 30 give true. Any argument that is not all digits gives false.
            return Long.parseLong(date) >= Long.parseLong(startDate) && Long.parseLong(date) <= Long.parseLong(endDate);
        }
        return false;
    }

    public boolean isTodayHalfDay() {
        return isHalfTradingDay(MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd"));
    }

    public boolean isTradingDay(String coreDate) {
        // With no calendar loaded, every date counts as a trading day; once data exists, only
        // dates present as keys count.
        return map == null || map.isEmpty() || map.get(coreDate) != null;
    }

    public boolean isTradingDayHalfTradingDay() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        mCalendar.setTimeInMillis(MarketDateUtils.serverTimeMillis());
        // Picks the day the same way as getLastTradingDayMills, then checks whether that day is a
        // half day.
        if (!isTradingDayOpening()) {
            TimeTranUtils.INSTANCE.subDateWorkDay(mCalendar, 1);
        }
        return isHalfTradingDay(MarketDateUtils.formatInNewYork(mCalendar.getTimeInMillis(), "yyyyMMdd"));
    }

    public boolean isTradingDayOpening() {
        // True only when MarketDateUtils.isAfterTime accepts today's regular open time and today
        // is a trading day, so a trading day before its open counts as not opening.
        return MarketDateUtils.isAfterTime(getTodayOpenTime()) && isTradingDayToday();
    }

    public boolean isTradingDayToday() {
        return isTradingDay(MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd"));
    }

    public void loadLocalTradeData(@Nullable LocalTradeDataInterface localTradeDataInterface) {
        // Runs on BackgroundExecutor, so the fields are replaced off the caller's thread and the
        // callback runs there too.
        BackgroundExecutor.execute(() -> {
            // The cache file name is prefixed with the build environment type, keeping a separate
            // cache for each environment.
            String cacheDate = BuildChannel.getEnvType() + "_dateList.txt";
            final String fileKey = FileCacheHelper.getFileKey(FileUtils5.getFile(AppContext.get(), cacheDate));
            // A null parse result is replaced by an empty list, so isTradingDay then treats every
            // date as a trading day.
            TradingDaySingle.this.list = GsonUtil2.fromJsonToList(fileKey, CacheTradingResponse.TradingDaysBean.class);
            if (TradingDaySingle.this.list == null) {
                TradingDaySingle.this.list = new ArrayList<>();
            }
            // For duplicate dates the merge function keeps the first bean, so the map holds the
            // earliest entry in list order while the list keeps them all.
            TradingDaySingle.this.map = TradingDaySingle.this.list.stream().collect(Collectors.toMap(CacheTradingResponse.TradingDaysBean::getDate, i -> i, (f, s) -> f));
            if (localTradeDataInterface != null) {
                // The callback receives its own copy of the list.
                localTradeDataInterface.onDataCallback(new ArrayList<>(TradingDaySingle.this.list));
            }
            Log.d("LockScreener", "loadLocalTradeData finish list isEmpty=" + TradingDaySingle.this.list.isEmpty());
        });
    }

    public void notifyDataFormNet(List<CacheTradingResponse.TradingDaysBean> list) {
        try {
            // A null list makes the copy throw before either field changes; the exception is only
            // logged.
            this.list = new ArrayList<>(list);
            TradingDaySingle.this.map = this.list.stream().collect(Collectors.toMap(CacheTradingResponse.TradingDaysBean::getDate, i -> i, (f, s) -> f));
        } catch (Exception e) {
            Logger18.ofAndroid().e("TradingDaySingle", "notifyDataFormNet error.", e);
        }
    }

    public interface LocalTradeDataInterface {
        /**
         * 交易日数据加载成功以后
         * @param tradingDaysBeans 子线程copy
         */
        void onDataCallback(List<CacheTradingResponse.TradingDaysBean> tradingDaysBeans);
    }
}
