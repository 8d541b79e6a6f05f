/*
 * Routes the SDK's messages to the Android log under one tag, with each writer first checking a
 * shared on/off flag, so a switched-off log costs only one field read per call.
 */
package com.zenvivo.recognize.library.util;

import android.util.Log;

/**
 * The recognition SDK's log switch and writers. Nothing is written until RecognizeSdk.openLog(true)
 * turns the switch on.
 */
public final class Logger2 {
    private static final String TAG = "RecognizeSdk";
    /**
     * Volatile, so a switch flipped on one thread is seen by writers running on other threads.
     */
    private static volatile boolean enabled = false;

    private Logger2() {
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches the log.
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Writes at verbose level, the same as verbose.
     */
    public static void trace(String msg) {
        if (enabled) Log.v(TAG, String.valueOf(msg));
    }

    public static void verbose(String msg) {
        if (enabled) Log.v(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        debug(msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logWarning(String msg) {
        if (enabled) Log.w(TAG, String.valueOf(msg));
    }
}
