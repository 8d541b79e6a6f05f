/*
 * Each method reads the shared static flag before calling android.util.Log, so every output stops
 * together while it is off. Tagged forms use the caller's tag, and throwable forms log the stack
 * trace under "AM_NET". i, log, logException and printStackTrace forward to info, debug and error.
 */
package unnamed;

import android.util.Log;

/**
 * Switchable log of the connection layer (sockets, sessions, packages). Off until LogConfig3 turns it on with
 * setEnabled.
 */
public final class Logger10 {

    private static final String DEFAULT_TAG = "AM_NET";

    /**
     * Volatile, so a switch made on one thread reaches logging calls on the socket and session
     * threads; it starts false.
     */
    private static volatile boolean enabled;

    private Logger10() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void error(Throwable tr) {
        // A null throwable is dropped rather than logged as an empty line.
        if (enabled && tr != null) {
            Log.e(DEFAULT_TAG, Log.getStackTraceString(tr));
        }
    }

    public static void logException(Throwable tr) {
        error(tr);
    }

    public static void printStackTrace(Throwable tr) {
        error(tr);
    }
}
