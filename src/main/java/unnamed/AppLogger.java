package unnamed;

import android.util.Log;

/**
 * Static console log of the speech and quote modules. The one-argument forms use the tag
 * "AppLogger"; in the two-argument forms the message comes first and the tag second. Levels of
 * log(tag, level, msg) are 10 debug, 20 info, 30 warn, 40 error and above.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void verboseTagged(String msg, String tag) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg, String tag) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void infoTagged(String msg, String tag) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String msg, String tag) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        error(msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, int level, String msg) {
        Log.println(priority(level), tag, String.valueOf(msg));
    }

    public static void logErrorCode(String tag, int level, String msg, Throwable throwable) {
        Log.println(priority(level), tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    private static int priority(int level) {
        if (level >= 40) {
            return Log.ERROR;
        }
        if (level >= 30) {
            return Log.WARN;
        }
        return level >= 20 ? Log.INFO : Log.DEBUG;
    }
}
