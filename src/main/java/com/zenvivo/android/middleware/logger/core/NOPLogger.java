/*
 * A Logger5 whose two enabled checks return false and whose logging methods all have empty bodies,
 * so nothing passed to it is formatted, stored or written.
 */
package com.zenvivo.android.middleware.logger.core;

import unnamed.Logger5;

/**
 * Logger that drops every call; used where logging is switched off.
 */
public final class NOPLogger implements Logger5 {

    /**
     * Holds no state, so this one instance serves every caller; the private constructor keeps it
     * the only instance.
     */
    public static final NOPLogger INSTANCE = new NOPLogger();

    private NOPLogger() {
    }

    /**
     * Returning false lets callers skip building costly arguments before they call d.
     */
    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    /**
     * Likewise lets callers skip building arguments before they call i.
     */
    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    /**
     * Every logging overload from here down is deliberately empty, including the ones that take a
     * throwable.
     */
    @Override
    public void d(String tag, String format) {
    }

    @Override
    public void d(String tag, String format, Object arg) {
    }

    @Override
    public void d(String tag, String format, Object arg1, Object arg2) {
    }

    @Override
    public void d(String tag, String format, Object... args) {
    }

    @Override
    public void i(String tag, String format) {
    }

    @Override
    public void i(String tag, String format, Object arg) {
    }

    @Override
    public void i(String tag, String format, Object arg1, Object arg2) {
    }

    @Override
    public void i(String tag, String format, Object... args) {
    }

    @Override
    public void i(String tag, String msg, Throwable throwable) {
    }

    @Override
    public void v(String tag, String format, Object arg1, Object arg2) {
    }

    @Override
    public void e(String tag, String format) {
    }

    @Override
    public void e(String tag, String format, Object arg) {
    }

    @Override
    public void e(String tag, String format, Object arg1, Object arg2) {
    }

    @Override
    public void e(String tag, String format, Object... args) {
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
    }

    @Override
    public void w(String tag, String format) {
    }

    @Override
    public void w(String tag, String format, Object arg) {
    }

    @Override
    public void w(String tag, String format, Object arg1, Object arg2) {
    }

    @Override
    public void w(String tag, String msg, Throwable throwable) {
    }
}
