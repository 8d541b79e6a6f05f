/*
 * Finds the name of the current process by trying four sources in a fixed order and returning the
 * first non-empty result. The order is the Android P+ system API, then reflection on the
 * framework's activity-thread object, then this pid's /proc cmdline file, then the
 * ActivityManager's running-process list. Each source catches its own exceptions, logs a warning
 * and yields null, so a failure simply falls through to the next source. The callback overload
 * also reports which source succeeded, using the four public codes. If every source fails, the
 * result is null or empty and no callback is made.
 */
package com.zenvivo.android.b2c.appinfoprovider;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class MainProcessUtil {
    /**
     * Codes passed to MainProcessCallback.processNameByMethod to name the source that produced the
     * name; the numbers follow the lookup order.
     */
    public static final int GET_PROCESS_NAME_BY_SYSTEM_API = 1;
    public static final int GET_PROCESS_NAME_BY_REFLECT = 2;
    public static final int GET_PROCESS_NAME_BY_READ_CMDLINE = 3;
    public static final int GET_PROCESS_NAME_BY_ACTIVITY_MANAGER = 4;

    /**
     * Tries three reflective routes to the framework's activity-thread object, stopping at the
     * first non-null one: the static currentActivityThread() method, the static
     * sCurrentActivityThread field, and finally Application.mLoadedApk.mActivityThread. Each
     * failure is logged, and null is returned if all three fail.
     */
    private static Object getActivityThread(Context ct) {
        Object activityThread = null;
        // 方式1
        try {
            Class<?> acThreadClz = Class.forName("android.app.ActivityThread");
            Method method = acThreadClz.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            activityThread = method.invoke(null);
        } catch (Exception e) {
            Log.w("AppInfoProvider", "getActivityThread by currentActivityThread error:" + e.getMessage());
        }
        if (activityThread != null) {
            return activityThread;
        }
        // 方式2
        try {
            Class<?> acThreadClz = Class.forName("android.app.ActivityThread");
            Field field = acThreadClz.getDeclaredField("sCurrentActivityThread");
            field.setAccessible(true);
            // The field is static, so the object passed to get is ignored.
            activityThread = field.get(acThreadClz);
        } catch (Exception e) {
            Log.w("AppInfoProvider", "getActivityThread by sCurrentActivityThread error:" + e.getMessage());
        }
        if (activityThread != null) {
            return activityThread;
        }
        // 方式3
        if (ct instanceof Application) {
            try {
                Field loadedApkField = Application.class.getDeclaredField("mLoadedApk");
                loadedApkField.setAccessible(true);
                Object loadedApk = loadedApkField.get(ct);
                Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
                activityThreadField.setAccessible(true);
                activityThread = activityThreadField.get(loadedApk);
            } catch (Exception e) {
                Log.w("AppInfoProvider", "getActivityThread by mLoadedApk error:" + e.getMessage());
            }
        } else {
            Log.w("AppInfoProvider", "ct is not instanceof Application");
        }
        return activityThread;
    }

    /**
     * Scans the running-process list for the entry whose pid equals this process's pid and returns
     * its name. Returns null if the service or list is unavailable, if no entry matches, or on any
     * exception.
     */
    private static String getCurProcessNameByPid(Context cxt) {
        try {
            ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am != null ? am.getRunningAppProcesses() : null;
            if (processInfoList == null) {
                return null;
            }
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                if (info != null && info.pid == pid) {
                    return info.processName;
                }
            }
        } catch (Exception e) {
            Log.w("AppInfoProvider", "getCurrentProcessNameByReadCmdline error:" + e.getMessage());
        }
        return null;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. trim() strips leading and trailing characters
     * at or below a space, which includes trailing NUL bytes. An empty file makes readLine return
     * null; the resulting NullPointerException is caught and null is returned.
     */
    private static String getCurrentProcessNameByReadCmdline() {
        String processName = null;
        File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            processName = br.readLine().trim();
        } catch (Exception e) {
            Log.w("AppInfoProvider", "getCurrentProcessNameByReadCmdline error:" + e.getMessage());
        }
        return processName;
    }

    private static String getCurrentProcessNameByReflect(Context cxt) {
        try {
            Object acThreadObj = getActivityThread(cxt);
            if (acThreadObj != null) {
                // getMethod only finds public methods, looked up on the runtime class of the
                // activity-thread object; a non-String result is ignored.
                Method getCurrentProcessNameMethod = acThreadObj.getClass().getMethod("currentProcessName");
                getCurrentProcessNameMethod.setAccessible(true);
                Object currentProcessName = getCurrentProcessNameMethod.invoke(acThreadObj);
                if (currentProcessName instanceof String) {
                    return (String) currentProcessName;
                }
            }
        } catch (Exception e) {
            Log.w("AppInfoProvider", "getCurrentProcessNameByReflect error:" + e.getMessage());
        }
        return null;
    }

    /**
     * Application.getProcessName exists only from API 28 (P); on older devices this returns null
     * so the caller moves on to reflection.
     */
    private static String getCurrentProcessNameBySystemAPI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * TextUtils.isEmpty treats "" like null, so an empty name from one source still lets the next
     * one run. When all four sources fail, the value from the ActivityManager lookup is returned
     * as is, possibly null.
     */
    public static String getProcessName(@NonNull Context cxt) {
        String processName = getCurrentProcessNameBySystemAPI();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getCurrentProcessNameByReflect(cxt);
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getCurrentProcessNameByReadCmdline();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getCurProcessNameByPid(cxt);
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        } else {
            return processName;
        }
    }

    /**
     * Same chain as the single-argument overload, but calls the callback exactly once with the
     * code of the source that gave a non-empty name, before returning it. When every source fails,
     * the callback is never called.
     */
    public static String getProcessName(@NonNull Context context, @NonNull MainProcessCallback callback) {
        String processName = getCurrentProcessNameBySystemAPI();
        if (!TextUtils.isEmpty(processName)) {
            callback.processNameByMethod(GET_PROCESS_NAME_BY_SYSTEM_API);
            return processName;
        }
        processName = getCurrentProcessNameByReflect(context);
        if (!TextUtils.isEmpty(processName)) {
            callback.processNameByMethod(GET_PROCESS_NAME_BY_REFLECT);
            return processName;
        }
        processName = getCurrentProcessNameByReadCmdline();
        if (!TextUtils.isEmpty(processName)) {
            callback.processNameByMethod(GET_PROCESS_NAME_BY_READ_CMDLINE);
            return processName;
        }
        processName = getCurProcessNameByPid(context);
        if (!TextUtils.isEmpty(processName)) {
            callback.processNameByMethod(GET_PROCESS_NAME_BY_ACTIVITY_MANAGER);
            return processName;
        } else {
            return processName;
        }
    }
}
