/*
 * Wraps android.util.Log so that a message prints only while GlobalFlag.isEnabled() returns true
 * or debugEnabled is set; otherwise each call does nothing. The short aliases d, i and e, and
 * logException, forward to the full-name methods and so pass the same check.
 */
package unnamed;

import android.util.Log;

/**
 * 仅在开关开启时打印日志
 */
public class AppLog {
    /**
     * Public, mutable static switch that turns logging on for the whole process even when
     * GlobalFlag.isEnabled() is false.
     */
    public static boolean debugEnabled = false;

    public static void verbose(String tag, String msg) {
        if (GlobalFlag.isEnabled() || debugEnabled) {
            Log.v(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (GlobalFlag.isEnabled() || debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (GlobalFlag.isEnabled() || debugEnabled) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (GlobalFlag.isEnabled() || debugEnabled) {
            Log.w(tag, msg);
        }
    }

    public static void warnWithThrowable(String tag, String msg, Throwable tr) {
        if (GlobalFlag.isEnabled() || debugEnabled) {
            Log.w(tag, msg, tr);
        }
    }

    public static void error(String tag, String msg) {
        if (GlobalFlag.isEnabled() || debugEnabled) {
            Log.e(tag, msg);
        }
    }

    public static void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (GlobalFlag.isEnabled() || debugEnabled) {
            Log.e(tag, msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    /**
     * Uses the fixed tag "AppLog" and String.valueOf(tr) as the message, so a null throwable logs
     * the text "null".
     */
    public static void logException(Throwable tr) {
        errorWithThrowable("AppLog", String.valueOf(tr), tr);
    }
}
