package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;

import java.io.File;

/**
 * Static pass-throughs to helper classes, so callers depend only on this class.
 */
public class CommonUtils {

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.e(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delay) {
        ThreadUtils.f(runnable, delay);
    }

    public static void initApp(Application app) {
        ActivityLifecycleTracker.INSTANCE.init(app);
    }

    public static void addActivityCallback(Activity activity, ActivityLifecycleTracker.ActivityListener listener) {
        ActivityLifecycleTracker.INSTANCE.addActivityListener(activity, listener);
    }

    public static void releaseActivity(final Activity ac) {
        ActivityReleaser.release(ac);
    }

    /**
     * Each runnable is submitted on its own, in the given order. An empty call submits nothing.
     */
    public static void runOnBackground(Runnable... runnables) {
        for (Runnable runnable : runnables) {
            ThreadUtils.b().execute(runnable);
        }

    }


    public static String encodeBytes(byte[] input) {
        return ByteEncoder.encode(input);
    }

    public static boolean deleteFile(final File file) {
        return FileHelper.deleteFile(file);
    }

    public static boolean deleteDir(File dir) {
        return FileHelper.deleteDir(dir);
    }

    public static boolean isSameValue(final String v1, final String v2, boolean bothIsNull) {
        return FileUtils3.isSame(v1, v2, bothIsNull);
    }


    public static boolean isTextEqual(final CharSequence actual, final CharSequence expected) {
        return TextCompare.isEqual(actual, expected);
    }


    public static boolean isBlankText(final String text) {
        return TextCompare.isBlank(text);
    }

    public static String nullToEmpty(final String text) {
        return TextHelper.nullToEmpty(text);
    }



    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.a(activity);
    }

    public static String md5Of(final String str) {
        return Md5Helper.md5(str);
    }

    public static int getVersionCode() {
        return AppVersionValidate.getVersionCode();
    }

    public static String getDeviceId() {
        return DeviceHelper.getDeviceId();
    }

    public static File getCacheFile(final String path) {
        return FileHelper.getFileByPath(path);
    }

    public static String getStackTrace(final Throwable throwable) {
        return StackTraceUtils3.formatCauseChain(throwable);
    }

    public static Gson getGson() {
        return JsonUtil.getGson();
    }

    public static TagLogger getLogger() {
        return TagLogger.getInstance("Utils");
    }

    public static String getVersionName() {
        return AppVersionValidate.getVersionName();
    }






    public static Application getApp() {
        return ActivityLifecycleTracker.INSTANCE.getApp();
    }

    /**
     * Submits every task returned by BackgroundTasks.getAll to the background executor.
     */
    public static void initRunner() {
        runOnBackground(BackgroundTasks.getAll());
    }
    /**
     * 获得当前activity
     **/
    public static Activity getTopActivity() {
        return ActivityLifecycleTracker.INSTANCE.getTopActivity();
    }
    /** 当前activity，没有时返回应用Context */
    public static Context getContext() {
        // The top activity is used only when shouldUseTopActivity allows it. Otherwise, or when
        // there is no top activity, the application-wide context from AppContext is
        // returned.
        if (AppVersionValidate.shouldUseTopActivity()) {
            Activity activity = getTopActivity();
            if (activity == null) {
                return AppContext.getContext();
            }
            return activity;
        } else {
            return AppContext.getContext();
        }
    }

    /**
     * Replaces the application held by the tracker, which getApp then returns.
     */
    public static void setApp(Application app) {
        ActivityLifecycleTracker.INSTANCE.setApp(app);
    }

    public static boolean isActivityAlive(Activity act) {
        return ActivityUtils.isActivityAlive(act);

    }



    public static boolean isFileEmpty(final File file) {
        return FileHelper.isFileEmpty(file);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isNotificationEnabled() {
        return OverlayPermissionUtil.canDrawOverlays();
    }

    public static boolean isAppForeground() {
        return AppStateHelper.isAppForeground();

    }
}
