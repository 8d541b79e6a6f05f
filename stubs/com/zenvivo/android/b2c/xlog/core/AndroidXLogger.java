// Stand-in for the maker's file-logging SDK (xlog), written from the project's callers.
package com.zenvivo.android.b2c.xlog.core;

import android.util.Log;

import com.zenvivo.android.b2c.xlog.Logan;

/**
 * The logger that Logan hands out: each call formats one line (time, level, logger, tag, the
 * host's qs and session from getXLoggerExt, message), prints it to logcat when the console is
 * open, and gives it to Logan's file writer. The int argument is the caller's log type and is
 * written with the line.
 */
public class AndroidXLogger {

    public XLoggerExt getXLoggerExt() {
        return null;
    }

    public void v(int type, String loggerName, String tag, String message) {
        write(LogLevel.LEVEL_VERBOSE, Log.VERBOSE, type, loggerName, tag, message);
    }

    public void d(int type, String loggerName, String tag, String message) {
        write(LogLevel.LEVEL_DEBUG, Log.DEBUG, type, loggerName, tag, message);
    }

    public void i(int type, String loggerName, String tag, String message) {
        write(LogLevel.LEVEL_INFO, Log.INFO, type, loggerName, tag, message);
    }

    public void w(int type, String loggerName, String tag, String message) {
        write(LogLevel.LEVEL_WARNING, Log.WARN, type, loggerName, tag, message);
    }

    public void e(int type, String loggerName, String tag, String message) {
        write(LogLevel.LEVEL_ERROR, Log.ERROR, type, loggerName, tag, message);
    }

    private void write(LogLevel level, int priority, int type, String loggerName, String tag, String message) {
        Logan logan = Logan.getInstance();
        if (!logan.isLoggable(level)) {
            return;
        }
        if (logan.isConsoleLogOpen()) {
            Log.println(priority, tag == null ? "XLog" : tag, message == null ? "null" : message);
        }
        XLoggerExt ext = getXLoggerExt();
        StringBuilder line = new StringBuilder();
        line.append(level.name().substring("LEVEL_".length())).append('|')
                .append(type).append('|')
                .append(loggerName).append('|')
                .append(tag).append('|');
        if (ext != null) {
            line.append(ext.getQs()).append('|').append(ext.getSessionId()).append('|');
        }
        line.append(message);
        logan.write(line.toString());
    }
}
