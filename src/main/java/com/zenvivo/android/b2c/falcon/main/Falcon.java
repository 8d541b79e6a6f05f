/*
 * Static entry point of the runtime. init() wires HummerManager, GetPropJni, the version manager,
 * the invoker registry and FalconSDK to one application, and stores the app config in a static
 * field. The launch methods start a Falcon activity, either in the current process or in one
 * handed out by FalconLaunchManager. State about the running app lives in the FalconAppContext
 * singleton, which isRunning, exitFalconProcess and onThemeChange read.
 */
package com.zenvivo.android.b2c.falcon.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.hummer.a;
import com.evtanix.android.service.push.GetPropJni;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.api.FalconInvokerRegister$$falcon_core;
import com.zenvivo.android.b2c.falcon.config.FalconConfig;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity;
import com.zenvivo.android.b2c.falcon.main.launch.FalconLaunchManager;
import com.zenvivo.android.b2c.falcon.main.launch.ProcessInfo;
import com.zenvivo.android.b2c.falcon.page.FontSize;
import com.zenvivo.android.b2c.falcon.page.content.FalconHummerContent;
import com.zenvivo.android.b2c.falcon.util.FalconJumpOutRecorder;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.version.FalconVersionManager;
import com.zenvivo.android.b2c.falcon.version.callback.CallBack;

import unnamed.HandlerUtils;
import unnamed.HummerManager;

public class Falcon {
    private static final String ERROR_MESSAGE_PROCESS_NOT_FOUND = "can't find available process!";
    private static final String TAG = "Falcon";
    /**
     * Set by init and replaced by setFontSize; it is null until init runs.
     */
    private static FalconAppConfig falconAppConfig;

    public enum FalconTheme {
        SYSTEM,
        LIGHT,
        DARK;
    }

    /**
     * Only finishes the activity held by FalconAppContext. Nothing happens when no activity is
     * registered.
     */
    public static void exitFalconProcess() {
        FalconActivity falconActivity = FalconAppContext.getInstance().getFalconActivity();
        if (falconActivity != null) {
            falconActivity.finish();
        }
    }

    @NonNull
    public static FalconAppConfig getAppConfig() {
        return falconAppConfig;
    }

    /**
     * With FalconAppConfig's own getMainActivityClass this is null, and before init the call
     * throws NullPointerException.
     */
    public static Class getMainActivityClass() {
        return Falcon.getAppConfig().getMainActivityClass();
    }

    public static void getSyncAllBizVersionInfo(CallBack<String> callBack) {
        FalconVersionManager.getSyncAllBizVersionInfo(callBack);
    }

    public static void init(@NonNull Application application, FalconAppConfig config) {
        // The lambda logs only errMessage, at info level under the "Hummer" tag; errCode is
        // dropped.
        HummerManager.init(application, new a.b().s((errCode, errMessage) -> FalconLog.FALCON_HUMMER().i("Hummer", errMessage)).p());
        GetPropJni.loadLib(application);
        FalconVersionManager.init(application, config);
        falconAppConfig = config;
        FalconInvokerRegister$$falcon_core.init();

        FalconSDK.init(application, falconAppConfig);
    }

    public static boolean isFalconPageAlive() {
        return FalconJumpOutRecorder.isFalconPageAlive();
    }

    public static boolean isFalconPageOnTaskTop() {
        return FalconJumpOutRecorder.isFalconPageOnTaskTop();
    }

    /**
     * True only when FalconAppContext has a config whose app id equals appId. TextUtils.equals
     * treats two nulls as equal, but a missing config gives false.
     */
    private static boolean isRunning(String appId) {
        FalconConfig falconConfig = FalconAppContext.getInstance().getFalconConfig();
        if (falconConfig != null) {
            return TextUtils.equals(falconConfig.getAppId(), appId);
        }
        return false;
    }

    public static void launchCard(FalconHummerContent falconHummerContent, String reflectContainer, String namespace, Context context) {
        FalconCardViewHelper.launchFalconCardView(falconHummerContent, reflectContainer, namespace, context);
    }

    /**
     * The second argument is passed on as the app id, with the LIGHT theme and no launch path or
     * debug URL.
     */
    public static void launchHome(@NonNull Context context, @NonNull String url, boolean isNeedNewProcess) {
        launchHome(context, url, isNeedNewProcess, FalconTheme.LIGHT, null, null);
    }

    /**
     * Only DARK sets the SDK dark flag; SYSTEM and LIGHT both clear it. The activity, when
     * present, gets the original theme value.
     */
    public static void onThemeChange(FalconTheme theme) {
        FalconSDK.setIsDark(theme == FalconTheme.DARK);
        FalconActivity activity = FalconAppContext.getInstance().getFalconActivity();
        if (activity != null) {
            activity.onThemeChange(theme);
        }
    }

    /**
     * Rebuilds the whole config from its builder with the new font size and stores the new
     * instance. An earlier instance keeps its old font size. Nothing changes before init or when
     * the builder is not a FalconAppConfig.Builder.
     */
    public static void setFontSize(FontSize fontSize) {
        if (falconAppConfig != null && falconAppConfig.getBuilder() instanceof FalconAppConfig.Builder) {
            FalconAppConfig.Builder appBuilder = (FalconAppConfig.Builder) falconAppConfig.getBuilder();
            falconAppConfig = appBuilder.setFontSize(fontSize).build();
        }
    }

    public static void launchHome(@NonNull Context context, @NonNull String appId, boolean openInNewProcess, FalconTheme theme) {
        launchHome(context, appId, openInNewProcess, theme, null, null);
    }


    public static void launchHome(@NonNull Context context, @NonNull String appId, boolean openInNewProcess, FalconTheme theme, String launchPath) {
        launchHome(context, appId, openInNewProcess, theme, launchPath, null);
    }

    /**
     * Returns true once the activity is started, and false when no process is available.
     */
    public static boolean launchHome(@NonNull Context context, @NonNull String appId, boolean openInNewProcess, FalconTheme theme, String launchPath, String debugUrl) {
        Class<?> activityCls = null;
        if (openInNewProcess) {
            ProcessInfo processInfo = FalconLaunchManager.getInstance().getAvailableProcess(context, appId);
            if (processInfo != null) {
                activityCls = processInfo.getActivityClass();
                FalconLaunchManager.getInstance().recordProcessStartTime(processInfo);
                processInfo.setAppId(appId);
            }
        } else {
            activityCls = FalconActivity.class;
        }

        if (activityCls != null) {
            Intent intent = new Intent(context, activityCls);
            intent.putExtra("app_id", appId);
            intent.putExtra("theme", theme);
            intent.putExtra("debug_url", debugUrl);
            intent.putExtra("jump_path", launchPath);
            // Needed because context need not be an Activity, and Android requires a new task when
            // an activity is started from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (openInNewProcess) {
                intent.putExtra("sdk_attach_data", FalconSDK.INSTANCE.getConfig().getAttachData());
            }
            // CLEAR_TASK applies only to same-process launches, and it is skipped when this app is
            // already running with no launch path. Example: with appId "x" running and launchPath
            // null, the existing task is kept; the same call with launchPath "p" clears it.
            if (!(isRunning(appId) && TextUtils.isEmpty(launchPath)) && !openInNewProcess) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            context.startActivity(intent);
            if (openInNewProcess) {
                // Half a second after the launch, the launch manager is asked to check and clear
                // processes.
                HandlerUtils.postDelayed(() -> FalconLaunchManager.getInstance().checkAndClearProcess(context), 500);
            }

            return true;
        } else {
            FalconLog.FALCON_MAIN().e(TAG, ERROR_MESSAGE_PROCESS_NOT_FOUND);
        }
        return false;
    }

    public static boolean launchTestPage(@NonNull Context context, @NonNull String appId, @NonNull String debugPagePath, Boolean testCloseNoPage) {
        return false;
    }

}
