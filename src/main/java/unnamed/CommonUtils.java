/*
 * Gathers app-wide helpers behind one static facade: UI-thread and background scheduling, activity
 * tracking, file, string, encoding and device queries, and access to shared Gson and logger
 * instances. Most methods forward to a helper library or project class without keeping state of
 * their own. Application and activity lookups all go through the shared
 * ActivityLifecycleTracker.INSTANCE, and getContext picks between the top activity and AppContext.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;

import java.io.File;

public class CommonUtils {

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delay) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delay);
    }

    /**
     * Hands the Application to the shared tracker, the same object that setApp writes and getApp
     * and getTopActivity read.
     */
    public static void initApp(Application app) {
        ActivityLifecycleTracker.INSTANCE.init(app);
    }

    public static void addActivityCallback(Activity activity, ActivityLifecycleTracker.ActivityListener listener) {
        ActivityLifecycleTracker.INSTANCE.addActivityListener(activity, listener);
    }

    public static void releaseActivity(final Activity ac) {
        KeyboardUtils.fixSoftInputLeaks(ac);
    }

    /**
     * Submits each runnable separately to the cached thread pool, so they may run concurrently and
     * finish in any order; passing no runnables submits nothing.
     */
    public static void runOnBackground(Runnable... runnables) {
        for (Runnable runnable : runnables) {
            ThreadUtils.getCachedPool().execute(runnable);
        }

    }


    /**
     * Encodes the bytes as a Base64 string.
     */
    public static String encodeBytes(byte[] input) {
        return com.blankj.utilcode.util.EncodeUtils.base64Encode2String(input);
    }

    public static boolean deleteFile(final File file) {
        return FileUtils.delete(file);
    }

    /**
     * Identical to deleteFile: both forward to FileUtils.delete.
     */
    public static boolean deleteDir(File dir) {
        return FileUtils.delete(dir);
    }

    /**
     * bothIsNull is handed to FileUtils3.isSame, which decides how two null values compare.
     */
    public static boolean isSameValue(final String v1, final String v2, boolean bothIsNull) {
        return FileUtils3.isSame(v1, v2, bothIsNull);
    }


    public static boolean isTextEqual(final CharSequence actual, final CharSequence expected) {
        return StringUtils.equals(actual, expected);
    }


    /**
     * Uses StringUtils.isSpace, so null and whitespace-only strings count as blank.
     */
    public static boolean isBlankText(final String text) {
        return StringUtils.isSpace(text);
    }

    public static String nullToEmpty(final String text) {
        return TextHelper.nullToEmpty(text);
    }



    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static String md5Of(final String str) {
        return MD5Util.md5(str);
    }

    public static int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    public static String getDeviceId() {
        return DeviceUtils.getAndroidID();
    }

    public static File getCacheFile(final String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String getStackTrace(final Throwable throwable) {
        return StackTraceUtils3.formatCauseChain(throwable);
    }

    public static Gson getGson() {
        return JsonUtil.getGson();
    }

    /**
     * Returns a logger tagged "Utils" from TagLogger.getInstance; every call asks for the same
     * tag.
     */
    public static TagLogger getLogger() {
        return TagLogger.getInstance("Utils");
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }






    public static Application getApp() {
        return ActivityLifecycleTracker.INSTANCE.getApp();
    }

    /**
     * Starts every task from BackgroundTasks.getAll on the background pool through
     * runOnBackground.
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
        // The top activity is used only while the app is in the foreground. Otherwise, or when
        // there is no top activity, the application-wide context from AppContext is
        // returned.
        if (AppUtils.isAppForeground()) {
            Activity activity = getTopActivity();
            if (activity == null) {
                return AppContext.getContext();
            }
            return activity;
        } else {
            return AppContext.getContext();
        }
    }

    public static void setApp(Application app) {
        ActivityLifecycleTracker.INSTANCE.setApp(app);
    }

    public static boolean isActivityAlive(Activity act) {
        return ActivityUtils.isActivityAlive(act);

    }



    /**
     * A length of zero or below counts as empty, covering a zero-byte file and any negative length
     * FileUtils.getLength reports.
     */
    public static boolean isFileEmpty(final File file) {
        return FileUtils.getLength(file) <= 0;
    }


    /**
     * Reports OverlayPermissionUtil.canDrawOverlays, whether the app may draw overlays; callers
     * must run on API 23 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isNotificationEnabled() {
        return OverlayPermissionUtil.canDrawOverlays();
    }

    public static boolean isAppForeground() {
        return AppUtils.isAppForeground();

    }
}
