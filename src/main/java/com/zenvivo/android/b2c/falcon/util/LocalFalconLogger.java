/*
 * Writes debug, info and error lines to Logcat only while setLogEnable(true) is in effect;
 * otherwise every call does nothing.
 */
package com.zenvivo.android.b2c.falcon.util;

import android.util.Log;

/**
 * Logcat output of the falcon app loader, written only while enabled (FalconAppLoadManager sets
 * it from its builder).
 */
public final class LocalFalconLogger {

    /**
     * volatile makes a change made on one thread visible to logging on other threads.
     */
    private static volatile boolean logEnable;

    private LocalFalconLogger() {
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void d(String tag, String msg) {
        if (logEnable) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (logEnable) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (logEnable) {
            Log.e(tag, msg);
        }
    }

    public static void printStackTrace(Throwable e) {
        // A null throwable is skipped even when logging is on.
        if (logEnable && e != null) {
            Log.e("LocalFalconLogger", Log.getStackTraceString(e));
        }
    }
}
