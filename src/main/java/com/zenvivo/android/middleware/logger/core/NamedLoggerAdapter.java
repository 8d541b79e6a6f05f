/*
 * Base of the named loggers: it keeps a name and a minimum level. Every d, i, v, w and e overload
 * packs its arguments into an array and calls log. log checks the level, fills the "{}" places
 * through format, and hands the result to the subclass's write. Because the level is volatile, a
 * setLevel made on one thread is seen by later calls on any thread.
 */
package com.zenvivo.android.middleware.logger.core;

import com.zenvivo.android.middleware.logger.event.Level;

import java.util.Arrays;

import unnamed.FormattingTuple;
import unnamed.Logger5;

/**
 * A named logger: each call that its level lets through is formatted ("{}" takes the next
 * argument) and handed to write.
 */
public abstract class NamedLoggerAdapter implements Logger5 {

    protected final String name;
    /**
     * Starts at VERBOSE (value 0), so every level passes until setLevel raises it.
     */
    private volatile Level level = Level.VERBOSE;

    public NamedLoggerAdapter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Level getLevel() {
        return level;
    }

    /**
     * A null level makes the next level check throw NullPointerException.
     */
    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * Writes one formatted line; called only for levels this logger lets through.
     */
    protected abstract void write(Level level, String tag, FormattingTuple formattingTuple);

    private boolean isLevelEnabled(Level target) {
        // A level passes when its value is at least the logger's. At WARN (30) the logger passes
        // WARN and ERROR (40) but not INFO (20); at NULL (Integer.MAX_VALUE) it passes nothing.
        return target.getValue() >= level.getValue();
    }

    public boolean isTraceEnabled() {
        return isLevelEnabled(Level.VERBOSE);
    }

    @Override
    public boolean isDebugEnabled() {
        return isLevelEnabled(Level.DEBUG);
    }

    @Override
    public boolean isInfoEnabled() {
        return isLevelEnabled(Level.INFO);
    }

    public boolean isWarnEnabled() {
        return isLevelEnabled(Level.WARN);
    }

    public boolean isErrorEnabled() {
        return isLevelEnabled(Level.ERROR);
    }

    /**
     * Goes through the public isXEnabled methods, so overriding one in a subclass changes what log
     * lets through; NULL as a target is never written.
     */
    private boolean isEnabledFor(Level target) {
        switch (target) {
            case VERBOSE:
                return isTraceEnabled();
            case DEBUG:
                return isDebugEnabled();
            case INFO:
                return isInfoEnabled();
            case WARN:
                return isWarnEnabled();
            case ERROR:
                return isErrorEnabled();
            default:
                return false;
        }
    }

    /**
     * The level is checked before formatting, so a disabled call never builds its message string.
     */
    private void log(Level target, String tag, String format, Object[] args, Throwable throwable) {
        if (!isEnabledFor(target)) {
            return;
        }
        write(target, tag, format(format, args, throwable));
    }

    /**
     * Puts the arguments in the "{}" places in order. A Throwable left over as the last argument
     * becomes the tuple's throwable.
     */
    static FormattingTuple format(String pattern, Object[] args, Throwable throwable) {
        // With no pattern or no arguments the pattern is kept as is, literal "{}" included, and a
        // null pattern stays null.
        if (pattern == null || args == null || args.length == 0) {
            return new FormattingTuple(pattern, throwable);
        }
        StringBuilder sb = new StringBuilder(pattern.length() + 32);
        int from = 0;
        int used = 0;
        // Each "{}" takes the next argument until either runs out. For "a={} b={}", args [1] gives
        // "a=1 b={}", and args [1, 2, 3] gives "a=1 b=2" with 3 left unused.
        while (used < args.length) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(pattern, from, at).append(toText(args[used++]));
            // Skips the two characters of the placeholder just replaced.
            from = at + 2;
        }
        // Copies whatever follows the last replaced placeholder, unchanged.
        sb.append(pattern, from, pattern.length());
        Throwable t = throwable;
        // An explicit throwable wins. Otherwise the last argument becomes the throwable only if no
        // placeholder took it: "failed {}" with [id, ex] gives "failed id" plus ex, while "failed
        // {} {}" prints ex as text and attaches none.
        if (t == null && used < args.length && args[args.length - 1] instanceof Throwable) {
            t = (Throwable) args[args.length - 1];
        }
        return new FormattingTuple(sb.toString(), t);
    }

    private static String toText(Object arg) {
        // Object arrays print their contents, nested ones too. Primitive arrays are not Object[],
        // so they go through String.valueOf and print as type and hash text.
        if (arg instanceof Object[]) {
            return Arrays.deepToString((Object[]) arg);
        }
        return String.valueOf(arg);
    }

    @Override
    public void d(String tag, String format) {
        log(Level.DEBUG, tag, format, null, null);
    }

    @Override
    public void d(String tag, String format, Object arg) {
        log(Level.DEBUG, tag, format, new Object[]{arg}, null);
    }

    @Override
    public void d(String tag, String format, Object arg1, Object arg2) {
        log(Level.DEBUG, tag, format, new Object[]{arg1, arg2}, null);
    }

    @Override
    public void d(String tag, String format, Object... args) {
        log(Level.DEBUG, tag, format, args, null);
    }

    @Override
    public void i(String tag, String format) {
        log(Level.INFO, tag, format, null, null);
    }

    @Override
    public void i(String tag, String format, Object arg) {
        log(Level.INFO, tag, format, new Object[]{arg}, null);
    }

    @Override
    public void i(String tag, String format, Object arg1, Object arg2) {
        log(Level.INFO, tag, format, new Object[]{arg1, arg2}, null);
    }

    @Override
    public void i(String tag, String format, Object... args) {
        log(Level.INFO, tag, format, args, null);
    }

    /**
     * The message is used as the pattern with no arguments, so any "{}" in it stays literal and
     * the throwable is attached directly.
     */
    @Override
    public void i(String tag, String msg, Throwable throwable) {
        log(Level.INFO, tag, msg, null, throwable);
    }

    /**
     * The only VERBOSE entry point, and it takes exactly two arguments.
     */
    @Override
    public void v(String tag, String format, Object arg1, Object arg2) {
        log(Level.VERBOSE, tag, format, new Object[]{arg1, arg2}, null);
    }

    @Override
    public void e(String tag, String format) {
        log(Level.ERROR, tag, format, null, null);
    }

    @Override
    public void e(String tag, String format, Object arg) {
        log(Level.ERROR, tag, format, new Object[]{arg}, null);
    }

    @Override
    public void e(String tag, String format, Object arg1, Object arg2) {
        log(Level.ERROR, tag, format, new Object[]{arg1, arg2}, null);
    }

    @Override
    public void e(String tag, String format, Object... args) {
        log(Level.ERROR, tag, format, args, null);
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        log(Level.ERROR, tag, msg, null, throwable);
    }

    @Override
    public void w(String tag, String format) {
        log(Level.WARN, tag, format, null, null);
    }

    @Override
    public void w(String tag, String format, Object arg) {
        log(Level.WARN, tag, format, new Object[]{arg}, null);
    }

    @Override
    public void w(String tag, String format, Object arg1, Object arg2) {
        log(Level.WARN, tag, format, new Object[]{arg1, arg2}, null);
    }

    @Override
    public void w(String tag, String msg, Throwable throwable) {
        log(Level.WARN, tag, msg, null, throwable);
    }
}
