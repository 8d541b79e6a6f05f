/*
 * Performs the main app startup once LogInitializer, HxCommLibraryInitializer and
 * PerformanceMonitorInitializer are done. create configures the curve SDK, the coverage plugin,
 * crypto, activity lifecycle callbacks, the session and app-state watchers and compression, marks
 * itself initialized, and then sets up the option endpoints. activityCallbacks keeps the global
 * current activity, keep-screen-on and loading state in line with activities, and counts started
 * activities to attach the debug log and report foreground.
 */
package com.alrivia.android.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.common.utils.AppStateWatcher;
import com.alrivia.business.watchlist.detail.ItemUtil;
import com.alrivia.lib_http.Clients;
import com.alrivia.sdk.gms.session.SessionConnectHelper;
import com.global.oem.curve.feature.quotecurve.option.bigorder.BigOrderTimeshareDataProvider;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.plat.android.business.dispathstruct.AppAliveManager;
import com.evtanix.util.HexinUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityLifecycleAdapter;
import unnamed.AppStartup;
import unnamed.RiskControl;
import unnamed.CompressUtils;
import unnamed.CountdownTimerManager;
import unnamed.BigOrderKlineDataProvider;
import unnamed.CryptoEngine;
import unnamed.DialogActionHandler;
import unnamed.DebugLog;
import unnamed.HiddenApiBypass;
import unnamed.ItemLabelProvider;
import unnamed.LoadingManager;
import unnamed.LogUtil2;
import unnamed.OptionApi;
import unnamed.PluginLoaderFactory;
import unnamed.QuoteAuthManager;
import unnamed.BuildChannel;
import unnamed.ScreenKeepOnHelper;
import unnamed.SdkManager;
import unnamed.SessionInitializer;
import unnamed.Logger18;
import unnamed.ThemeResourceManager;

public final class PrimaryInitializer implements Initializer<Object> {

    /**
     * Returns early on intranet builds and when the primary ABI does not contain "arm64-v8a"; an
     * empty ABI list gives "" and also returns. The two steps are guarded separately, so a failed
     * hidden-API exemption is logged and the plugin load is still tried, and the second catch
     * takes any Throwable, errors included.
     */
    public final void initCoverage(@NonNull Application application) {
        if (BuildChannel.isIntranet()) {
            return;
        }

        String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        if (!abi.contains("arm64-v8a")) {
            return;
        }

        try {
            HiddenApiBypass.exemptHiddenApis();
        } catch (Exception e) {
            Log.e("BypassProvider", "Unable to unseal hidden api access", e);
        }

        try {
            PluginLoaderFactory.Companion.create(application, "4.4.6.0", "").setLogEnabled(true);
        } catch (Throwable ex) {
            Logger18.ofDefault().i("PrimaryInitializer", "init Coverage failed");
        }
    }

    /**
     * Each endpoint is looked up by key in UrlManager at call time; create calls this last, after
     * markInitialized.
     */
    public final void initOptionConfig() {
        final OptionApi optionApi = OptionApi.INSTANCE;
        optionApi.setHttpClient(Clients.getAppHttpClient("option"));
        optionApi.setCachedParam(MiddlewareProxy.getHangqingConfigManager().getConfigValue("progid"));
        optionApi.setUrl(UrlManager.getInstance().getUrl("option_chain"));
        optionApi.setOptionInfoUrl(UrlManager.getInstance().getUrl("option_info"));
        optionApi.setIndexQueryUrl(UrlManager.getInstance().getUrl("option_indicator"));
        BigOrderKlineDataProvider.Companion.setUrl(UrlManager.getInstance().getUrl("option_kline_big_order"));
        BigOrderTimeshareDataProvider.Companion.setUrl(UrlManager.getInstance().getUrl("option_timeshare_big_order"));
    }

    /**
     * The getters call through each time the SDK asks, so theme and debug state reflect their
     * values at that moment, not at init. onManagementReady selects five items in the order 1, 2,
     * 11, 7, 10, and getHttpConfig builds a new DialogActionHandler on each call.
     */
    public final void initCurveSdk(@NonNull Context context) {
        SdkManager.SdkConfig sdkConfig = new SdkManager.SdkConfig() {
            @Override
            public int getTheme() {
                return ThemeResourceManager.getNightMode();
            }

            @Override
            public int getAppCode() {
                return 1;
            }

            @Override
            public boolean isDebug() {
                return LogUtil2.isDebugEnabled();
            }

            @Override
            public String getUserAgent() {
                return HexinUtils.getHexinUA();
            }

            @Override
            public String getAppId() {
                return "LHSG037.08.47204.4.6.0";
            }


            @Override
            public void onManagementReady(@NonNull ItemLabelProvider manager) {
                manager.select(1);
                manager.select(2);
                manager.select(11);
                manager.select(7);
                manager.select(10);
            }

            @Override
            public RiskControl getHttpConfig() {
                return new DialogActionHandler();
            }
        };
        SdkManager.init2(context, sdkConfig);
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        Application application = (Application) context.getApplicationContext();
        initCurveSdk(context);

        initCoverage(application);

        CryptoEngine.getInstance().init(context);
        // Passing true means activityCallbacks is always registered here.
        registerLifecycleCallbacks(application, true);

        SessionConnectHelper.Companion.getInstance().init(context);
        AppStateWatcher watcher = AppStateWatcher.Companion.getInstance();
        watcher.register(QuoteAuthManager.getInstance());
        watcher.register(AppAliveManager.INSTANCE);
        SessionInitializer.initialize();

        CompressUtils.init(context);

        AppStartup.markInitialized(this);
        initOptionConfig();
        return this;
    }

    /**
     * Registers only when ignoreATest is true; otherwise it does nothing.
     */
    public final void registerLifecycleCallbacks(@NonNull Application application, boolean ignoreATest) {
        if (ignoreATest) {
            application.registerActivityLifecycleCallbacks(activityCallbacks);
        }
    }

    /**
     * Built by the field initializer when the instance is constructed, so it exists before create
     * registers it.
     */
    @NonNull
    public final Application.ActivityLifecycleCallbacks activityCallbacks = new ActivityLifecycleAdapter() {
        private int startedActivityCount;

        // Every new activity forces the loading indicator away, gets FLAG_KEEP_SCREEN_ON if
        // keep-screen-on is enabled, and is passed to ItemUtil.init.
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            LoadingManager.INSTANCE.forceDismiss();
            if (ScreenKeepOnHelper.isKeepScreenOn()) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            ItemUtil.INSTANCE.init(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            LoadingManager.INSTANCE.forceDismiss();
        }

        // Pause clears the global current activity and resume sets it, so between one activity
        // pausing and the next resuming the current activity is null.
        @Override
        public void onActivityPaused(Activity activity) {
            MiddlewareProxy.setGlobalCurrentActivity(null);
            CommunicationService.updateState(true);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            MiddlewareProxy.setGlobalCurrentActivity(activity);
            CountdownTimerManager.getInstance().onActivityResumed();
            CommunicationService.updateState(false);
        }

        // Only the step from 0 to 1 attaches the debug log and reports foreground: starting A
        // gives 1 and fires, while starting B over it gives 2 and does not.
        @Override
        public void onActivityStarted(Activity activity) {
            super.onActivityStarted(activity);
            startedActivityCount += 1;
            if (startedActivityCount == 1) {
                DebugLog.attach(HexinApplication.getApp());
                AppStateWatcher.Companion.getInstance().onAppOnForeground();
            }
        }

        // Detaching happens when the count falls back to 0; for example, A and B stopping take it
        // from 2 to 1 to 0. The background branch ignores the count and asks isAppOnforeground
        // instead, so it is decided independently of the detach.
        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount -= 1;
            if (startedActivityCount == 0) {
                DebugLog.detach();
            }
            if (!HexinUtils.isAppOnforeground()) {
                CountdownTimerManager.getInstance().onActivityPaused(activity);
                AppStateWatcher.Companion.getInstance().onAppOnBackground();
            }
        }
    };

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // androidx.startup creates these three before this initializer.
        return Arrays.asList(LogInitializer.class, HxCommLibraryInitializer.class, PerformanceMonitorInitializer.class);
    }
}
