/*
 * Reads and writes app settings in one preference file through SharedPrefs, with one getter or
 * setter per key, all reached through a single lazily created instance. The instance holds no
 * state of its own: every method takes a Context, and values live only in the preferences. Most
 * getters pass an explicit default for a missing key; the two long getters do not pass one.
 */
package com.ellevik.stockscreener.ums.common;

import unnamed.SharedPrefs;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SharedPreference工具类
 */
public class SharedPreferenceUtils {

    /**
     * Every key below shares this one file. The key strings are what get stored, so renaming a
     * constant is harmless, but changing its string makes the saved value unreachable.
     */
    private static final String SP_NAME_APP_INFO = "sp_name_app_info";
    private static final String SP_KEY_APP_FIRST_BUILD_TIME = "sp_key_app_first_build_time";
    private static final String SP_KEY_UNREAD_NOTIFICATION_NUM = "sp_key_unread_notification_num";

    private static final String IS_FIRST_TRANDE = "is_first_trade";

    private static final String LAST_CHOOSED_ROBIN_PERIOD = "last_choosed_robin_peroid";

    private static final String HAS_EVENT_PUSH = "has_event_push";

    // 系统模式
    private static final String SYSTEM_MODE = "system_mode";

    // fcm token
    private static final String FCM_TOKEN = "fcm_token";

    private static final String SUGGEST_UPDATE_TIME = "suggest_update_time";

    private static final String CURRENT_WATCH = "current_watch";

    // 当前cache版本
    private static final String CACHE_VERSION = "cache_version";

    // 用户id
    private static final String USER_ID = "user_id";

    private static final String HAS_MOVE_LOCAL = "hasMoveLocal";

    private static final String RATE_STATUS = "sp_key_rate_status";

    // 评分状态
    @Retention(RetentionPolicy.SOURCE)
    public @interface RateStatus {
    }

    /**
     * volatile is needed for the double-checked locking in getInstance, so that other threads
     * never see a partly constructed instance.
     */
    public static volatile SharedPreferenceUtils mInstance;

    public static SharedPreferenceUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (SharedPreferenceUtils.class) {
                if (mInstance == null) {
                    mInstance = new SharedPreferenceUtils();
                }
            }
        }
        return mInstance;
    }

    public long getFirstBuildTime(Context context) {
        // No default is passed here, so the result for a missing key is left to that
        // SharedPrefs.getLong overload.
        return SharedPrefs.getLong(context, SP_NAME_APP_INFO, SP_KEY_APP_FIRST_BUILD_TIME);
    }

    public String getCurrentWatch(Context context) {
        // Returns "Watchlist" until setCurrentWatch stores another name.
        return SharedPrefs.getString(context, SP_NAME_APP_INFO, CURRENT_WATCH, "Watchlist");
    }

    public int getIsFirstTrade(Context context) {
        // Returns -1 while nothing is stored. markFirstTradeDone is the only writer of this key in
        // this class, and it writes 1.
        return SharedPrefs.getInt(context, SP_NAME_APP_INFO, IS_FIRST_TRANDE, -1);
    }

    public int getLastRobinPeriod(Context context) {
        return SharedPrefs.getInt(context, SP_NAME_APP_INFO, LAST_CHOOSED_ROBIN_PERIOD, 168);
    }

    public long getSuggestUpdateTime(Context context) {
        // Like getFirstBuildTime, this passes no default and relies on the two-argument getLong
        // overload.
        return SharedPrefs.getLong(context, SP_NAME_APP_INFO, SUGGEST_UPDATE_TIME);
    }

    public int getRateStatus(Context context) {
        // Returns 0 until setRateStatus is first called.
        return SharedPrefs.getInt(context, SP_NAME_APP_INFO, RATE_STATUS, 0);
    }

    public String getFcmToken(Context context) {
        return SharedPrefs.getString(context, SP_NAME_APP_INFO, FCM_TOKEN, "");
    }

    public int getCacheVersion(Context context) {
        return SharedPrefs.getInt(context, SP_NAME_APP_INFO, CACHE_VERSION, 0);
    }

    public int getSystemMode(Context context) {
        // The system mode reads as 1 until setSystemMode stores another value.
        return SharedPrefs.getInt(context, SP_NAME_APP_INFO, SYSTEM_MODE, 1);
    }

    public int getUnreadNotificationNum(Context context) {
        return SharedPrefs.getInt(context, SP_NAME_APP_INFO, SP_KEY_UNREAD_NOTIFICATION_NUM, 0);
    }

    public void setFcmToken(Context context, String token) {
        SharedPrefs.putString(context, SP_NAME_APP_INFO, FCM_TOKEN, token);
    }

    public String getUserId(Context context) {
        return SharedPrefs.getString(context, SP_NAME_APP_INFO, USER_ID, "");
    }

    public void setUserId(Context context, String id) {
        SharedPrefs.putString(context, SP_NAME_APP_INFO, USER_ID, id);
    }

    public boolean getHasEventPush(Context context) {
        return SharedPrefs.getBoolean(context, SP_NAME_APP_INFO, HAS_EVENT_PUSH, false);
    }

    public void setCurrentWatch(Context context, String currentSelect) {
        SharedPrefs.putString(context, SP_NAME_APP_INFO, CURRENT_WATCH, currentSelect);
    }

    public boolean getHasMoveLocal(Context context) {
        return SharedPrefs.getBoolean(context, SP_NAME_APP_INFO, HAS_MOVE_LOCAL, false);
    }

    public void markFirstTradeDone(Context context) {
        SharedPrefs.putInt(context, SP_NAME_APP_INFO, IS_FIRST_TRANDE, 1);
    }

    public void setSuggestUpdateTime(Context context, long notification_update_time) {
        SharedPrefs.putLong(context, SP_NAME_APP_INFO, SUGGEST_UPDATE_TIME, notification_update_time);
    }

    public void setFirstBuildTime(Context context, long time) {
        SharedPrefs.putLong(context, SP_NAME_APP_INFO, SP_KEY_APP_FIRST_BUILD_TIME, time);
    }

    public void setHasEventPush(Context context, boolean hasShow) {
        SharedPrefs.putBoolean(context, SP_NAME_APP_INFO, HAS_EVENT_PUSH, hasShow);
    }

    public void setHasMoveLocal(Context context, boolean hasMove) {
        SharedPrefs.putBoolean(context, SP_NAME_APP_INFO, HAS_MOVE_LOCAL, hasMove);
    }

    public void setSystemMode(Context context, int systemMode) {
        SharedPrefs.putInt(context, SP_NAME_APP_INFO, SYSTEM_MODE, systemMode);
    }

    public void setRateStatus(Context context, @RateStatus int state) {
        SharedPrefs.putInt(context, SP_NAME_APP_INFO, RATE_STATUS, state);
    }

    public void setCacheVersion(Context context, int cacheVersion) {
        SharedPrefs.putInt(context, SP_NAME_APP_INFO, CACHE_VERSION, cacheVersion);
    }

    public void setUnreadNotificationNum(Context context, int unreadNum) {
        SharedPrefs.putInt(context, SP_NAME_APP_INFO, SP_KEY_UNREAD_NOTIFICATION_NUM, unreadNum);
    }

    /**
     * 记录搜索的股票
     */
    private static final String SEARCH_STOCK_CODE = "search_stock_code";
    private static final String SEARCH_STOCK_MARKET = "search_stock_market";

    /**
     * The code and market go to two separate keys, so a reader has to fetch both to rebuild the
     * pair.
     */
    public void setSearchStock(Context context, String stockCode, String stockMarket) {
        SharedPrefs.putString(context, SP_NAME_APP_INFO, SEARCH_STOCK_CODE, stockCode);
        SharedPrefs.putString(context, SP_NAME_APP_INFO, SEARCH_STOCK_MARKET, stockMarket);
    }
}
