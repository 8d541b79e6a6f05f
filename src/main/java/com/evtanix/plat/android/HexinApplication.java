/*
 * Serves as the process-wide Application: it stores itself in a static field as soon as the base
 * context is attached, so static accessors can reach it before onCreate runs. It also holds
 * mutable app-wide state that any caller may read or replace through plain getters and setters,
 * with no synchronization: page state, stock info, a string parameter table, trade and sub-page
 * modes, a typeface and a timer. Startup is bracketed by AppLaunchCostTracker, from
 * attachBaseContext to the end of onCreate. On configuration changes it refreshes theme and font
 * scaling, and reapplies the stored language when it no longer matches the new locale.
 */
package com.evtanix.plat.android;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.alrivia.app.AppType;
import com.alrivia.business.setting.language.LanguageRepository;
import com.alrivia.business.setting.language.Languages;
import com.evtanix.app.event.param.EQParam;
import com.landevex.entities.EQBasicStockInfo;

import java.util.Hashtable;
import java.util.Set;
import java.util.Timer;

import unnamed.AppConfig4;
import unnamed.AppContext;
import unnamed.AppLaunchCostTracker;
import unnamed.AppStartup;
import unnamed.CommunicationLifecycle;
import unnamed.FontScaleHelper;
import unnamed.LayoutItem;
import unnamed.LightHorseThemeManager;
import unnamed.Logger18;
import unnamed.PageState;
import unnamed.SharedPrefs;

/**
 * Hexin Application
 *
 */
@Deprecated
public final class HexinApplication extends MultiDexApplication {
    @NonNull
    public static final Logger18 logger = Logger18.ofDefault();
    /**
     * Stays null until attachBaseContext runs, so getInstance and getApp return null before that
     * point.
     */
    @Nullable
    public static HexinApplication instance = null;

    public static HexinApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned here rather than in onCreate so getInstance already works for code Android runs
        // between attach and onCreate, such as content provider creation.
        instance = this;
        // Starts the launch-cost measurement that onApplicationFinished closes at the end of
        // onCreate.
        AppLaunchCostTracker.INSTANCE.onAppStart();
    }

    public static Application getApp() {
        return instance;
    }

    public PageState pageInfo = null;

    @SuppressWarnings("unused")
    public PageState backupPageInfo = null;

    public EQBasicStockInfo stockInfo = null;
    /**
     * Created lazily by putParam, so getParamTable returns null until the first putParam call.
     */
    public Hashtable<String, String> params = null;
    public EQParam eqParam;
    public boolean initialized = false;
    public LayoutItem dataManager = null;
    /**
     * Stays -1 until setPageId is called.
     */
    public int pageId = -1;
    public int tradeMode;
    public int subPageMode;
    public Timer timer = null;
    public Typeface typeface;

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public EQBasicStockInfo getStockInfo() {
        return stockInfo;
    }

    public void setStockInfo(EQBasicStockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }

    public PageState getPageInfo() {
        return pageInfo;
    }

    public int getPageId() {
        return pageId;
    }

    public LayoutItem getDataManager() {
        return dataManager;
    }

    public EQParam getEqParam() {
        return eqParam;
    }

    // Not getParams(): that name is Context.getParams() since API 31.
    public Hashtable<String, String> getParamTable() {
        return params;
    }

    public int getTradeMode() {
        return tradeMode;
    }

    public int getSubPageMode() {
        return subPageMode;
    }

    public Timer getTimer() {
        return timer;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        logger.info("HexinApplication", this + " configuration change to: " + newConfig);

        // Theme and font scaling are refreshed on every configuration change, whatever field
        // changed.
        LightHorseThemeManager.getInstance().refreshTheme();
        FontScaleHelper.Companion.refreshFont(getResources());

        String applyLanguage = LanguageRepository.of(this).getLanguage();
        // "system" means follow the device locale, so nothing is reapplied then; otherwise the
        // stored language is reapplied only on a mismatch, e.g. stored "en" with a new locale of
        // "zh" calls Languages.apply, while stored "en" with "en" does nothing.
        if (!applyLanguage.equals("system") && !applyLanguage.equals(newConfig.locale.getLanguage())) {

            Languages.apply(this, applyLanguage);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first in onCreate so the steps after it start with the context already set.
        AppContext.init(this);
        // Only logs which startup initializers have already run; nothing depends on the result.
        Set<?> doneInitializers = AppStartup.getInitializedNames();
        logger.debug("HexinApplication", "Done initializers size = " + doneInitializers.size());
        logger.debug("HexinApplication", "Done initializers = " + doneInitializers);

        CommunicationService.setHook(new CommunicationLifecycle());
        // valueOf throws IllegalArgumentException if AppType has no constant with this name.
        AppConfig4.appType = AppType.valueOf("STOCK_SCREENER");

        AppLaunchCostTracker.INSTANCE.onApplicationFinished();
    }

    public void setPageInfo(PageState pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setDataManager(LayoutItem dataManager) {
        this.dataManager = dataManager;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * The table is created even when value is null, so putParam("a", null) leaves an empty,
     * non-null table; null values are skipped because Hashtable rejects them, and a null name
     * would still throw.
     */
    public void putParam(String name, String value) {
        if (params == null) {
            params = new Hashtable<>();
        }

        if (value == null) {
            return;
        }
        params.put(name, value);
    }

    public void setTradeMode(int tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setSubPageMode(int mode) {
        this.subPageMode = mode;
    }

    public boolean isKlineAverageOpen() {
        // Uses the same two names as setKlineAverageOpen so reads and writes stay paired; true is
        // passed as the default value.
        return SharedPrefs.getBoolean(this, "sp_kline_average_open", "sp_key_kline_average_open", true);
    }

    public void setKlineAverageOpen(boolean open) {
        SharedPrefs.putBoolean(this, "sp_kline_average_open", "sp_key_kline_average_open", open);
    }

    /**
     * Passing null cancels and purges the current timer before dropping it; a non-null argument
     * only replaces the reference, and the previous timer is not cancelled here.
     */
    public void setTimer(Timer timer) {
        if (timer == null) {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer.purge();
            }
        }
        this.timer = timer;
    }

}
