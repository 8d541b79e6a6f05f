/*
 * Every method except v and verbose writes through Logger18.ofDefault(), which is looked up on
 * each call. A logger installed later with Logger18.setDefault therefore takes over all following
 * calls, including the Logger18 switch that mutes it. Forms without a tag of their own log under
 * "HXLog". Forms that take a throwable either hand it on as a throwable or flatten it into the
 * message text.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static logging facade over the process-wide logger (Logger18.ofDefault()). getLogger(),
 * getInstance() and getDefaultConfig() hand out that logger itself.
 */
public final class Logger {

    /**
     * Used by i(msg), e(Throwable), printStackTrace, logDebug and logInfo(msg), which take no tag.
     */
    private static final String DEFAULT_TAG = "HXLog";

    private Logger() {
    }

    @NonNull
    public static Logger18 getLogger() {
        // Nothing is cached here, so a default swapped in after startup is seen at once;
        // getInstance and getDefaultConfig do the same lookup.
        return Logger18.ofDefault();
    }

    @NonNull
    public static Logger18 getInstance() {
        return Logger18.ofDefault();
    }

    @NonNull
    public static Logger18 getDefaultConfig() {
        return Logger18.ofDefault();
    }

    public static void v(String tag, String msg) {
        // Goes straight to android.util.Log, so verbose lines skip the default logger and its
        // enabled switch.
        Log.v(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        v(tag, msg);
    }

    /**
     * User-trail log: tag and message at info level.
     */
    public static void u(String tag, String msg) {
        getLogger().i(tag, msg);
    }

    public static void i(String msg) {
        getLogger().i(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        getLogger().d(tag, msg);
    }

    /** Each item of the list at debug level, one line each with its index; "null" or "empty" for no items. */
    public static void logList(java.util.List<?> list, String tag) {
        // A null list logs "null" and an empty one "empty", so the tag still shows in the log with
        // no items to print.
        if (list == null || list.isEmpty()) {
            getLogger().d(tag, list == null ? "null" : "empty");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // For ["a", null] this logs "0: a" and then "1: null", because string concatenation
            // turns a null item into "null".
            getLogger().d(tag, i + ": " + list.get(i));
        }
    }

    public static void i(String tag, String msg) {
        getLogger().i(tag, msg);
    }

    public static void e(String tag, String msg) {
        getLogger().e(tag, msg);
    }

    public static void e(@Nullable Throwable tr) {
        // String.valueOf keeps the message non-null ("null" for a null throwable), and the
        // throwable itself goes along as the log's throwable argument.
        getLogger().e(DEFAULT_TAG, String.valueOf(tr), tr);
    }

    public static void log(String tag, String msg) {
        getLogger().d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        getLogger().d(tag, msg);
    }

    public static void info(String tag, String msg) {
        getLogger().i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        getLogger().w(tag, msg);
    }

    public static void error(String tag, String msg) {
        getLogger().e(tag, msg);
    }

    public static void errorWithThrowable(String tag, @Nullable Throwable tr, @Nullable String msg) {
        // A null msg is logged as the text "null".
        getLogger().e(tag, String.valueOf(msg), tr);
    }

    public static void printStackTrace(@Nullable Throwable tr) {
        // The stack trace becomes the message text at error level; unlike e(Throwable), no
        // throwable argument is passed.
        getLogger().e(DEFAULT_TAG, Log.getStackTraceString(tr));
    }

    public static void logErrorCode(String tag, int errorCode, String errorMsg) {
        logErrorCode(tag, errorCode, errorMsg, null);
    }

    public static void logErrorCode(String tag, int errorCode, String errorMsg, @Nullable Throwable tr) {
        // For example, logErrorCode("Pay", 404, "not found") logs "errorCode:404, errorMsg:not
        // found" at error level.
        getLogger().e(tag, "errorCode:" + errorCode + ", errorMsg:" + errorMsg, tr);
    }

    public static void logDebug(String msg) {
        getLogger().d(DEFAULT_TAG, msg);
    }

    public static void logInfo(String msg) {
        getLogger().i(DEFAULT_TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        getLogger().i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        getLogger().w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        getLogger().e(tag, msg);
    }

    public static void w(String tag, String msg) {
        logWarn(tag, msg);
    }

    public static void logException(@Nullable Throwable tr) {
        // Goes through printStackTrace, so the throwable ends up as flattened text under "HXLog".
        printStackTrace(tr);
    }
}
