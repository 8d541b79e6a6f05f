package unnamed;

import java.util.ResourceBundle;

/**
 * 日志输出接口
 */
public interface LogSink {

    /**
     * Error, warn and info take a format with an argument array. Debug and verbose take a finished
     * message. Only error carries a Throwable.
     */
    public void setTag(String tag);

    /**
     * Checks if a log for the specified log level is to be logged.
     *
     * @param logLevel
     * 		the log level to check for.
     * @return <tt>true</tt> if a log for the
     * specified level is to be logged.
     */
    public boolean isLoggable(int logLevel);

    /**
     * 直接使用了ResourceBundle
     */
    void logBundle(ResourceBundle i18n, String msgKey, String msg);

    /**
     * Print message in ERROR level.
     *
     * @param argArray
     * 		Array of values for the message
     * @param ex
     * 		Throwable object to log stack trace
     */
    public void error(String sourceClass, String sourceMethod, String format, Object[] argArray, Throwable ex);

    /**
     * Print message in WARN level.
     *
     * @param argArray
     * 		Array of values for the message
     */
    public void warn(String sourceClass, String sourceMethod, String format, Object[] argArray);

    /**
     * Print message in INFO level.
     *
     * @param argArray
     * 		Array of values for the message
     */
    public void info(String sourceClass, String sourceMethod, String format, Object[] argArray);

    /**
     * Print message in DEBUG level.
     */
    public void debug(String sourceClass, String sourceMethod, String msg);

    /**
     * Print message in VERBOSE level.
     */
    public void verbose(String sourceClass, String sourceMethod, String msg);

}
