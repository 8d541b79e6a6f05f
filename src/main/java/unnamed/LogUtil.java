/*
 * Sends each log level to the app API from ApiManager when one is registered, and otherwise to
 * android.util.Log at the matching level. Exceptions go to the API's printStackTrace or, with no
 * API, to the exception's own printStackTrace. The API is looked up on every call, so a later
 * registration takes effect at once. getStackTrace only formats a throwable through
 * Log.getStackTraceString.
 */
package unnamed;

import android.util.Log;

import com.landevex.moduleapi.ApiManager;

@Deprecated
public final class LogUtil {
    public static void debug(String tag, String msg) {
        if (ApiManager.getAppApi() != null) {
            ApiManager.getAppApi().d(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (ApiManager.getAppApi() != null) {
            ApiManager.getAppApi().e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (ApiManager.getAppApi() != null) {
            ApiManager.getAppApi().i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (ApiManager.getAppApi() != null) {
            ApiManager.getAppApi().w(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    public static void printStackTrace(Exception e) {
        logException(e);
    }

    public static void logException(Exception e) {
        if (ApiManager.getAppApi() != null) {
            ApiManager.getAppApi().printStackTrace(e);
        } else {
            e.printStackTrace();
        }
    }

    public static String getStackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
