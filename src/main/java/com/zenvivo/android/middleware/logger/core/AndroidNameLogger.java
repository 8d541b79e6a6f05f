/*
 * Sends each record that NamedLoggerAdapter lets through to logcat, with the logger's name as the
 * logcat tag and the call's tag placed in front of the message text.
 */
package com.zenvivo.android.middleware.logger.core;

import android.util.Log;

import com.zenvivo.android.middleware.logger.event.Level;

import unnamed.FormattingTuple;

/**
 * Named logger that writes to logcat under its name, as "tag => message".
 */
public class AndroidNameLogger extends NamedLoggerAdapter {

    public AndroidNameLogger(String name) {
        super(name);
    }

    @Override
    public void write(Level level, String tag, FormattingTuple msg) {
        String text = tag + " => " + msg.getMessage();
        Throwable t = msg.getThrowable();
        // Each level maps to the matching android.util.Log call; VERBOSE, and any level without a
        // case, falls to Log.v.
        switch (level) {
            case DEBUG:
                Log.d(name, text, t);
                break;
            case INFO:
                Log.i(name, text, t);
                break;
            case WARN:
                Log.w(name, text, t);
                break;
            case ERROR:
                Log.e(name, text, t);
                break;
            default:
                Log.v(name, text, t);
                break;
        }
    }
}
