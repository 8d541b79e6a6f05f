package com.evtanix.performancemonitor;

import android.content.Context;

import com.evtanix.performancemonitor.utils.MonitorUtil;

/**
 * Facts the monitor's records share: the folder they are kept under (the app's files folder, taken
 * from the context PerformanceMonitor.init was given) and the device's total memory in KB.
 */
public final class CommonInfo {

    public static final String ROOT_PATH = rootPath();

    public static final long TOTLE_MEMORY = MonitorUtil.getTotleMemory();

    private CommonInfo() {
    }

    private static String rootPath() {
        Context context = PerformanceMonitor.getMContext();
        return context == null ? "" : context.getFilesDir().getAbsolutePath();
    }
}
