/*
 * A static logging facade that forwards debug, warn, error and error-with-throwable calls to a
 * replaceable LogPrinter. The default printer formats a message only when arguments are present,
 * and writes to Logcat only while enabled is true. Both of its error variants also send the
 * formatted message to LogServiceProxy with level "ERROR", whether logging is enabled or not.
 * Assigning another printer changes all output, and while printer is null each static method does
 * nothing.
 */
package unnamed;

import android.util.Log;

/**
 * 日志打印
 *
 */
public class LogWriter2 {

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Defaults to false, so nothing reaches Logcat until setEnabled(true); isEnabled and
     * isDebugEnabled both read this field.
     */
    public static boolean enabled;

    public static LogPrinter printer = new LogPrinter() {
        @Override
        public void warn(String tag, String message, Object... args) {
            if (isEnabled()) {
                Log.w(tag, getMessage(message, args));
            }
        }

        @Override
        public void errorWithThrowable(String tag, Throwable throwable, String message,
                Object... args) {
            // A null message with no arguments stays null, and it is replaced here so the
            // concatenation below does not begin with the text "null".
            message = getMessage(message, args);
            if (message == null) {
                message = "";
            }
            // Example: ("T", ex, "fail %d", 3) produces "fail 3  " followed by the stack trace of
            // ex.
            message += "  " + Log.getStackTraceString(throwable);
            if (isEnabled()) {
                Log.e(tag, message);
            }

            // This runs even while disabled, so errors are still reported when Logcat output is
            // off.
            LogServiceProxy.INSTANCE.logBasic("ERROR", tag, message);
        }

        @Override
        public void debug(String tag, String message, Object... args) {
            if (isEnabled()) {
                Log.d(tag, getMessage(message, args));
            }
        }

        @Override
        public void error(String tag, String message, Object... args) {
            message = getMessage(message, args);
            if (isEnabled()) {
                Log.e(tag, message);
            }

            // As with errorWithThrowable, the remote report does not depend on the enabled flag.
            LogServiceProxy.INSTANCE.logBasic("ERROR", tag, message);
        }
    };

    public static void debug(String tag, String message, Object... args) {
        if (printer != null) {
            printer.debug(tag, message, args);
        }
    }

    public static void error(String tag, String message, Object... args) {
        if (printer != null) {
            printer.error(tag, message, args);
        }
    }

    /**
     * 打印带异常堆栈的错误日志
     */
    public static void errorWithThrowable(String tag, Throwable throwable, String message,
            Object... args) {
        if (printer != null) {
            printer.errorWithThrowable(tag, throwable, message, args);
        }
    }

    public static boolean isDebugEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void warn(String tag, String message, Object... args) {
        if (printer != null) {
            printer.warn(tag, message, args);
        }
    }

    private static String getMessage(String message, Object... args) {
        // With no arguments the message is returned untouched, so text like "100%" is safe; with
        // arguments, a specifier that does not match them makes String.format throw.
        if (args != null && args.length != 0) {
            return String.format(message, args);
        }
        return message;
    }

    /**
     * The contract the static methods forward to; implementations receive the raw message and
     * arguments, not formatted text.
     */
    public interface LogPrinter {
        void warn(String tag, String message, Object... args);

        void errorWithThrowable(String tag, Throwable throwable, String message, Object... args);

        void debug(String tag, String message, Object... args);

        void error(String tag, String message, Object... args);
    }

}
