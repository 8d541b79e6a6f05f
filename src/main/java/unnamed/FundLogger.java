package unnamed;

import android.util.Log;

/**
 * Logger of the fund native-web module. Debug lines are written only in debug mode, which the
 * package loader's config switches on.
 */
public final class FundLogger {

    private static volatile boolean sDebugMode;

    private FundLogger() {
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void debug(String tag, String msg) {
        if (sDebugMode) {
            Log.d(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(Throwable e) {
        logException(e);
    }

    public static void logException(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logException(Throwable e) {
        Log.e("FundLogger", String.valueOf(e), e);
    }
}
