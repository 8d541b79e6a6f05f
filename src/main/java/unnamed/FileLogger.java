/*
 * Writes formatted messages to the Android log under a tag built from the caller's class. Every
 * level helper funnels through log into logWithThrowable, which alone decides whether anything is
 * written.
 */
package unnamed;

import android.util.Log;

public class FileLogger {

    public static boolean debugEnabled;

    public static void debug(Object owner, String format, Object... args) {
        FileLogger.log(Log.DEBUG, owner, format, args);
    }

    public static void error(Object owner, String format, Object... args) {
        FileLogger.log(Log.ERROR, owner, format, args);

    }

    public static void errorWithThrowable(Object owner, Throwable t, String format, Object... args) {
        FileLogger.logWithThrowable(Log.ERROR, owner, t, format, args);
    }

    public static void info(Object owner, String format, Object... args) {
        log(Log.INFO, owner, format, args);
    }

    public static void log(int priority, Object owner, String format, Object... args) {
        FileLogger.logWithThrowable(priority, owner, null, format, args);
    }

    public static void logWithThrowable(int priority, Object owner, Throwable t, String format, Object... args) {
        // WARN and ERROR always pass, while VERBOSE, DEBUG and INFO pass only while debugEnabled
        // is true. So info(...) is silent by default and error(...) is not.
        boolean isLoggable = (priority >= Log.WARN || FileLogger.debugEnabled);
        if (isLoggable) {
            Log.println(priority, FileLogger.tagFor(owner), StringFormatter.format(format, args));

            if (t != null) {
                // The throwable's trace goes out through printStackTrace, apart from the
                // Log.println line, and only when the message itself passed the level check.
                t.printStackTrace();
            }
        }
    }

    public static String tagFor(Object clazz) {
        // owner may be a Class or any instance: a FloatInfoWindow object and FloatInfoWindow.class
        // both give the tag FileDownloader.FloatInfoWindow. A null owner throws
        // NullPointerException here.
        Class<?> c = clazz instanceof Class ? (Class<?>) clazz : clazz.getClass();
        return "FileDownloader." + c.getSimpleName();
    }

    public static void verbose(Object owner, String format, Object... args) {
        log(Log.VERBOSE, owner, format, args);
    }

    public static void warn(Object owner, String format, Object... args) {
        log(Log.WARN, owner, format, args);
    }

}
