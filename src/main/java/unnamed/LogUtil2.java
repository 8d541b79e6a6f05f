/*
 * Static, level-filtered logging over android.util.Log. Each call passes only when logLevel is at
 * least the call's level (verbose 100, info 90, warn 80, debug 70, error 50), so a higher logLevel
 * shows more. Tags listed in stuffTags are dropped unless stuffLogEnabled is set. Info, warn,
 * debug and error calls that get through are also appended to the shared synchronized logEntries
 * list, with info and debug text in the third LogUtilEntity field and warn and error text in the
 * fourth.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alrivia.sdk.commondatas.entities.LogUtilEntity;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.LogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Deprecated
public class LogUtil2 {
    /**
     * Starts at the release value, so only calls whose level is at or below it get through until
     * setLogLevel changes it.
     */
    public static int logLevel = LogLevel.RELEASE.getValue();
    public static boolean initialized;
    /**
     * Only added to here; getLogEntries hands out this same list rather than a copy.
     */
    public static List<LogUtilEntity> logEntries = Collections.synchronizedList(new ArrayList<>());
    public static boolean stuffLogEnabled;
    public static boolean speedLogEnabled;
    /**
     * Lets reportEvent write network logs even when debug logging is off.
     */
    public static boolean isForceLog;
    // Tags whose output is only logged when stuff logging is enabled
    public static List<String> stuffTags = new ArrayList<>(Arrays.asList(new String[]{"stuffTextData", "stuffCtrlData", "stuffTableData", "stuffCurveData"}));

    /**
     * Only sets the initialized flag, and only for a non-null context; repeated calls do nothing.
     */
    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        if (initialized) {
            return;
        }
        initialized = true;
    }

    public static void setLogLevel(int logLevel2) {
        logLevel = logLevel2;
    }

    public static void setStuffLogEnabled(boolean enabled) {
        stuffLogEnabled = enabled;
    }

    public static void setSpeedLogEnabled(boolean enabled) {
        speedLogEnabled = enabled;
    }

    public static void verbose(String tag, String message) {
        verboseAtLevel(tag, message, 100);
    }

    /**
     * Verbose output goes to Log only and is never added to logEntries.
     */
    public static void verboseAtLevel(String tag, String message, int level) {
        if (logLevel >= level) {
            if (stuffTags.contains(tag)) {
                if (stuffLogEnabled) {
                    Log.v(tag, message);
                }
                return;
            }
            Log.v(tag, message);
        }
    }

    public static void info(String tag, String message) {
        infoAtLevel(tag, message, 90);
    }

    public static void infoAtLevel(String tag, String message, int level) {
        if (logLevel >= level) {
            if (stuffTags.contains(tag)) {
                if (stuffLogEnabled) {
                    Log.i(tag, message);
                    logEntries.add(new LogUtilEntity(System.currentTimeMillis(), tag, message, ""));
                }
                return;
            }
            Log.i(tag, message);
            logEntries.add(new LogUtilEntity(System.currentTimeMillis(), tag, message, ""));
        }
    }

    public static void warn(String tag, String message) {
        warnAtLevel(tag, message, 80);
    }

    public static void warnAtLevel(String tag, String message, int level) {
        if (logLevel >= level) {
            if (stuffTags.contains(tag)) {
                if (stuffLogEnabled) {
                    Log.w(tag, message);
                    logEntries.add(new LogUtilEntity(System.currentTimeMillis(), tag, "", message));
                }
                return;
            }
            Log.w(tag, message);
            logEntries.add(new LogUtilEntity(System.currentTimeMillis(), tag, "", message));
        }
    }

    public static void debug(String tag, String message) {
        debugAtLevel(tag, message, 70);
    }

    public static void debugAtLevel(String tag, String message, int level) {
        if (logLevel >= level) {
            if (stuffTags.contains(tag)) {
                if (stuffLogEnabled) {
                    Log.d(tag, message);
                    logEntries.add(new LogUtilEntity(System.currentTimeMillis(), tag, message, ""));
                }
                return;
            }
            Log.d(tag, message);
            logEntries.add(new LogUtilEntity(System.currentTimeMillis(), tag, message, ""));
        }
    }

    public static void error(String tag, String message) {
        errorAtLevel(tag, message, -1);
    }

    public static void errorAtLevel(String tag, String message, int level) {
        // -1 stands for the default error level of 50.
        if (level == -1) {
            level = 50;
        }
        if (logLevel >= level) {
            if (stuffTags.contains(tag)) {
                if (stuffLogEnabled) {
                    Log.e(tag, message);
                    logEntries.add(new LogUtilEntity(System.currentTimeMillis(), tag, "", message));
                }
                return;
            }
            Log.e(tag, message);
            logEntries.add(new LogUtilEntity(System.currentTimeMillis(), tag, "", message));
        }
    }

    public static void errorWithException(String tag, String message, Exception e) {
        errorWithExceptionAtLevel(tag, message, e, 50);
    }

    /**
     * Unlike the other level methods, this skips the stuffTags filter and records the exception
     * message as the entry's fourth field.
     */
    public static void errorWithExceptionAtLevel(String tag, String message, Exception e, int level) {
        if (logLevel >= level) {
            Log.e(tag, message, e);
            logEntries.add(new LogUtilEntity(System.currentTimeMillis(), tag, message, e.getMessage()));
        }
    }

    public static boolean isDebugEnabled() {
        // Debug mode means any level set above the release value.
        return logLevel > LogLevel.RELEASE.getValue();
    }

    public static void reportEvent(String alertLevel, int code, int time, int num, String msg) {
        if (isDebugEnabled() || isForceLog) {
            LogFileManager.getInstance().writeNetLog(alertLevel, code, time, num, msg);
        }
    }

    public static String getStackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static void printToStdout(String msg) {
        if (isDebugEnabled()) {
            System.out.println(msg);
        }
    }

    public static void printStackTrace(Throwable throwable) {
        if (isDebugEnabled()) {
            throwable.printStackTrace();
        }
    }

    /**
     * Shows msg through the UI manager's serious error display when one is available, and always
     * logs it under a fixed tag while debug is on.
     */
    public static void showDebugDialog(String msg) {
        if (isDebugEnabled()) {
            BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
            if (uiManager != null) {
                uiManager.showSeriousError(msg);
            }
            Log.e("AM_DEBUGDIALOG_TAG", msg);
        }
    }

    public static void logSpeed(int startTime, int endTime, int seriesId, int functionId, String eventType) {
        if (speedLogEnabled) {
            // Emits one comma-separated line of the five arguments followed by the current time in
            // milliseconds.
            Log.e("AM_Speed", new StringBuffer().append(startTime).append(",").append(endTime).append(",").append(seriesId).append(",").append(functionId).append(",").append(eventType).append(",").append(System.currentTimeMillis()).toString());
        }
    }

    public static List<LogUtilEntity> getLogEntries() {
        return logEntries;
    }

    /**
     * Joins the elements' string forms with commas, so [a, b, c] gives "a,b,c"; null or empty
     * gives "".
     */
    public static String joinList(List list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size() - 1; i++) {
            sb.append(list.get(i)).append(",");
        }
        sb.append(list.get(list.size() - 1));
        return sb.toString();
    }
}
