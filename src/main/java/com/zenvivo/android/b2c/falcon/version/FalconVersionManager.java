/*
 * Static entry point holding at most one FalconAppEngine at a time. init turns a FalconAppConfig
 * into a builder, creates the engine and initialises it. The other methods forward to that engine
 * and do nothing, log, or return null while it is absent, so init must run before loadFalconApp,
 * getFalconAppByName or getSyncAllBizVersionInfo have any effect. destroy tears the engine down
 * and clears the field, after which init can build a new one.
 */
package com.zenvivo.android.b2c.falcon.version;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.main.FalconAppConfig;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;
import com.zenvivo.android.b2c.falcon.version.bean.FalconAPP;
import com.zenvivo.android.b2c.falcon.version.bean.RequestRemotePolicy;
import com.zenvivo.android.b2c.falcon.version.callback.CallBack;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppErrorListener;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppLoadCallback;

import unnamed.NetworkUtils3;

/**
 * falcon更新manager
 */
public class FalconVersionManager {

    private static final long REQUEST_POLICY_INTERVAL = 10 * 60L;
    private static final String WEBAPP_ROOT_PATH = "falconAPP";
    /**
     * Null before init and after destroy.
     */
    private static FalconAppEngine engine;

    /**
     * Passed to each builder made here, so engine errors surface in the main Falcon log with their
     * code and message.
     */
    private static IFalconAppErrorListener errorListener = (code, msg) ->
            FalconLog.FALCON_MAIN().e("FalconOfflinePackage",
                    "onNativeWebError,code={},message={}", code, msg);

    public static void destroy() {
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
    }

    public static FalconAppEngine getEngine() {
        return engine;
    }

    @Nullable
    public static FalconAPP getFalconAppByName(@NonNull String falconAppName) {
        return engine != null ? engine.getCacheFalconInfo(falconAppName) : null;
    }

    private static FalconAppEngineBuilder getFalconAppEngineBuilder(FalconAppConfig config) {
        // Departs from the builder defaults. The Daily policy becomes an Interval built from the
        // config's request interval, and resource encryption is enabled. App-version checks, timed
        // updates and logging are off, and the root directory becomes WEBAPP_ROOT_PATH.
        return FalconAppEngineBuilder.newBuilder()
                .setAppVersion(NetworkUtils3.getInstance().getAppVersion())
                .setCheckAppVersionEnabled(false)
                .setCheckUpdateEnabled(true)
                .setCheckUpdateURL(config.getFalconConfigUrl())
                .setCheckUpdateTimingEnabled(false)
                .setCheckUpdateRequestPolicy(new RequestRemotePolicy.Interval(config.getFalconConfigRequestIntervalSec()))
                .setEncryptResourceEnabled(true)
                .setFalconAppErrorListener(errorListener)
                .setAppConfig(config)
                .setSeed2("hrsec")
                .setFullAssetsConfig(config.getAssetConfigFilePath())
                .setRootDir(WEBAPP_ROOT_PATH)
                .setLogEnable(false);
    }

    /**
     * 获取当前所有小应用的版本信息
     */
    public static void getSyncAllBizVersionInfo(CallBack<String> callBack) {
        if (engine != null) {
            engine.getSyncAllBizVersionInfo(callBack);
        }
    }

    public static void init(Context context, FalconAppConfig appConfig) {
        FalconAppEngineBuilder builder = getFalconAppEngineBuilder(appConfig);
        engine = new FalconAppEngine(builder);
        // Only IllegalArgumentException is caught, and the engine stays assigned even when its
        // init throws, so later calls still reach it.
        try {
            engine.init(context);
        } catch (IllegalArgumentException e) {
            LocalFalconLogger.e("FalconOfflinePackage", "HxNativeWebEngine init exception,e={}" + e);
        }
    }

    /**
     * 获取falcon包，触发更新动作，有结果回调
     */
    public static void loadFalconApp(String falconAppBizName, Context context,
                                     IFalconAppLoadCallback appLoadCallBack) {
        if (engine != null) {
            engine.getAsyncFalconApp(falconAppBizName, context, appLoadCallBack);
        } else {
            // Without an engine the callback is never called; the failure shows up only in the
            // local log.
            LocalFalconLogger.e("FalconOfflinePackage", "HxNativeWebEngine init exception, engine is null");
        }
    }
}
