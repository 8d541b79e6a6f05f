package unnamed;

import android.util.Log;

/**
 * Switchable log of the connection layer (sockets, sessions, packages). Off until LogConfig3 turns it on with
 * setEnabled; a..g are the short level calls: a verbose, b debug, c info, g warn, d an exception.
 */
public final class Logger10 {

    private static final String DEFAULT_TAG = "AM_NET";

    private static volatile boolean enabled;

    private Logger10() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void a(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void b(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void c(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void g(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        c(tag, msg);
    }

    public static void log(String tag, String msg) {
        b(tag, msg);
    }

    public static void debug(String tag, String msg) {
        b(tag, msg);
    }

    public static void info(String tag, String msg) {
        c(tag, msg);
    }

    public static void warn(String tag, String msg) {
        g(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void d(Throwable tr) {
        if (enabled && tr != null) {
            Log.e(DEFAULT_TAG, Log.getStackTraceString(tr));
        }
    }

    public static void error(Throwable tr) {
        d(tr);
    }

    public static void logException(Throwable tr) {
        d(tr);
    }

    public static void printStackTrace(Throwable tr) {
        d(tr);
    }
}
