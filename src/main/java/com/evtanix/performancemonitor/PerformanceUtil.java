package com.evtanix.performancemonitor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Process checks of the monitor.
 */
public final class PerformanceUtil {

    private PerformanceUtil() {
    }

    /**
     * True in the process named after the package, the one that uploads. False before
     * PerformanceMonitor.init or when the process is not found.
     */
    public static boolean checkoutIfMainApplication() {
        Context context = PerformanceMonitor.getMContext();
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
