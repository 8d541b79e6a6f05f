/*
 * Prints each record that NamedLoggerAdapter lets through as one line "LEVEL/name: tag =>
 * message", e.g. "WARN/net: http => timeout", followed by the stack trace of any attached
 * throwable on the same stream.
 */
package com.zenvivo.android.middleware.logger.core;

import com.zenvivo.android.middleware.logger.event.Level;

import unnamed.FormattingTuple;

/**
 * Named logger that prints to standard output (errors to standard error).
 */
public class ConsoleLogger extends NamedLoggerAdapter {

    public ConsoleLogger(String name) {
        super(name);
    }

    @Override
    protected void write(Level level, String tag, FormattingTuple msg) {
        // Only ERROR goes to standard error; every other level goes to standard output.
        java.io.PrintStream out = level == Level.ERROR ? System.err : System.out;
        out.println(level.name() + "/" + name + ": " + tag + " => " + msg.getMessage());
        if (msg.getThrowable() != null) {
            msg.getThrowable().printStackTrace(out);
        }
    }
}
