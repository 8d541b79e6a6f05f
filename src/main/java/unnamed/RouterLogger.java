/*
 * Static log state that every router class shares: two switches, either of which turns debug
 * output on, and an error listener that can be replaced at any time. Messages are formatted only
 * when there are arguments, and errors given as text reach the listener wrapped in a
 * RuntimeException.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the router: debug lines while logging is on, errors always to the error listener.
 */
public final class RouterLogger {
    public static final String TAG = "WMRouter";

    private static boolean logEnabled;
    private static boolean debugEnabled;
    private static RouterErrorListener errorListener = new RouterErrorListener();

    private RouterLogger() {
    }

    public static void setErrorListener(RouterErrorListener listener) {
        // Passing null restores a default listener, so errorListener is never null and error() can
        // call it without a check.
        errorListener = listener != null ? listener : new RouterErrorListener();
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /** Whether the router logs (and times) what it does. */
    public static boolean isEnabled() {
        return logEnabled || debugEnabled;
    }

    public static void debug(String format, Object... args) {
        if (isEnabled()) {
            Log.d(TAG, format(format, args));
        }
    }

    public static void error(String format, Object... args) {
        errorListener.onError(new RuntimeException(format(format, args)));
    }

    public static void error(Throwable throwable) {
        errorListener.onError(throwable);
    }

    private static String format(String format, Object... args) {
        // With no arguments the text is returned as it stands and never goes through
        // String.format; error("100% failed") keeps its "%".
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
