/*
 * Looks up the current process name by matching this process's pid against the system's list of
 * running app processes. A process counts as the main one when its name equals the package name. A
 * null name, which the lookup returns on failure or when nothing matches, also counts as main.
 */
package com.zenvivo.android.b2c.falcon.util;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class ProcessUtil {

    public static final String TAG = "ProcessUtil";

    /**
     * 获取当前的进程名
     *
     * @param context 上下文对象
     * @return 当前进程名
     */
    @Nullable
    public static String getCurrentProcessName(@NonNull Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            List<ActivityManager.RunningAppProcessInfo> processes =
                    activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        } catch (Exception e) {
            // Any exception, including a null process list reaching the loop, is logged and ends
            // in a null result.
            FalconLog.FALCON_MAIN().e(TAG, "getRunningAppProcesses exception,e={}", e);
        }
        return null;
    }

    /**
     * 判断给定的processName是否是主进程
     *
     * @param processName 进程名
     * @param context     上下文对象
     * @return true:是主进程；false：非主进程
     */
    public static boolean isMainProcess(@Nullable String processName, @NonNull Context context) {
        return null == processName ||
                processName.equals(context.getApplicationContext().getPackageName());
    }

    private ProcessUtil() {

    }
}
