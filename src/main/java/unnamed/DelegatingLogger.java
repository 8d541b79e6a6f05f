/*
 * Forwards every logging call to a logger chosen again on each call. A delegate set through
 * setDelegate comes first. Otherwise the disabled flag gives the no-op logger, and otherwise a
 * lazily built AsyncLogger fed by the event queue is used. Only the AsyncLogger is kept between
 * calls, so setting a delegate later redirects all further output at once. Instances compare and
 * hash by logger name alone.
 */
package unnamed;

import com.zenvivo.android.middleware.logger.core.NOPLogger;

import java.util.Queue;

/**
 * 委派日志处理类
 */
public class DelegatingLogger implements Logger5 {
    public final String loggerName;
    public final boolean disabled;
    /**
     * Event queue that the AsyncLogger is created with; it is read only when that logger is first
     * needed.
     */
    public Queue<LogEvent> eventQueue;
    /**
     * Volatile, so a delegate installed from another thread is seen by the next resolveLogger
     * call; null means no custom implementation.
     */
    public volatile Logger5 delegate;
    public AsyncLogger asyncLogger;

    /**
     * @param loggerName 日志 TAG
     * @param eventQueue 日志事件队列
     * @param disabled   是否全局关闭
     */
    public DelegatingLogger(String loggerName, Queue<LogEvent> eventQueue, boolean disabled) {
        this.loggerName = loggerName;
        this.eventQueue = eventQueue;
        this.disabled = disabled;
    }

    /**
     * The order is fixed, so a delegate still receives output when disabled is true; the disabled
     * flag only decides between the no-op logger and the asynchronous one.
     */
    public Logger5 resolveLogger() {
        /* 使用自定义的日志实现 */
        if (delegate != null) return delegate;
        /* 判断全局日志开关 */
        if (disabled) return NOPLogger.INSTANCE;
        /* 使用异步日志实现 */
        return getAsyncLogger();
    }

    /**
     * Builds the AsyncLogger on first use from this wrapper and the event queue, then returns that
     * same instance on later calls.
     */
    public final Logger5 getAsyncLogger() {
        if (asyncLogger == null) {
            asyncLogger = new AsyncLogger(this, eventQueue);
        }
        return asyncLogger;
    }

    @Override
    public boolean isInfoEnabled() {
        // Level checks go through the same resolution, so they report the state of whichever
        // logger would receive the message.
        return resolveLogger().isInfoEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return resolveLogger().isDebugEnabled();
    }

    @Override
    public void v(String msg, String tag, Object param1, Object param2) {
        Logger5 logger = resolveLogger();
        logger.v(msg, tag, param1, param2);
    }

    @Override
    public void d(String msg, String tag) {
        Logger5 logger = resolveLogger();
        logger.d(msg, tag);
    }

    @Override
    public void e(String msg, String tag) {
        Logger5 logger = resolveLogger();
        logger.e(msg, tag);
    }

    @Override
    public void i(String msg, String tag) {
        Logger5 logger = resolveLogger();
        logger.i(msg, tag);
    }

    @Override
    public void w(String msg, String tag) {
        Logger5 logger = resolveLogger();
        logger.w(msg, tag);
    }

    @Override
    public void d(String msg, String tag, Object param) {
        Logger5 logger = resolveLogger();
        logger.d(msg, tag, param);
    }

    @Override
    public void e(String msg, String tag, Object param) {
        Logger5 logger = resolveLogger();
        logger.e(msg, tag, param);
    }

    @Override
    public void i(String msg, String tag, Object param) {
        Logger5 logger = resolveLogger();
        logger.i(msg, tag, param);
    }

    @Override
    public void w(String msg, String tag, Object param) {
        Logger5 logger = resolveLogger();
        logger.w(msg, tag, param);
    }

    @Override
    public void d(String msg, String tag, Object param1, Object param2) {
        Logger5 logger = resolveLogger();
        logger.d(msg, tag, param1, param2);
    }

    @Override
    public void e(String msg, String tag, Object param1, Object param2) {
        Logger5 logger = resolveLogger();
        logger.e(msg, tag, param1, param2);
    }

    @Override
    public void i(String msg, String tag, Object param1, Object param2) {
        Logger5 logger = resolveLogger();
        logger.i(msg, tag, param1, param2);
    }

    @Override
    public void w(String msg, String tag, Object param1, Object param2) {
        Logger5 logger = resolveLogger();
        logger.w(msg, tag, param1, param2);
    }

    @Override
    public void d(String msg, String tag, Object... argArray) {
        Logger5 logger = resolveLogger();
        logger.d(msg, tag, argArray);
    }

    @Override
    public void e(String msg, String tag, Object... argArray) {
        Logger5 logger = resolveLogger();
        logger.e(msg, tag, argArray);
    }

    @Override
    public void i(String msg, String tag, Object... argArray) {
        Logger5 logger = resolveLogger();
        logger.i(msg, tag, argArray);
    }

    @Override
    public void w(String msg, String tag, Throwable t) {
        Logger5 logger = resolveLogger();
        logger.w(msg, tag, t);
    }

    @Override
    public void e(String msg, String tag, Throwable t) {
        Logger5 logger = resolveLogger();
        logger.e(msg, tag, t);
    }

    @Override
    public void i(String msg, String tag, Throwable t) {
        Logger5 logger = resolveLogger();
        logger.i(msg, tag, t);
    }

    public String getLoggerName() {
        return loggerName;
    }

    /**
     * Passing null clears the custom logger, so later calls fall back to the disabled check and
     * then the asynchronous logger.
     */
    public void setDelegate(Logger5 delegate) {
        this.delegate = delegate;
    }

    /**
     * Equality ignores the delegate, the queue and the disabled flag, so hashed collections treat
     * wrappers with the same name as one entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DelegatingLogger that = (DelegatingLogger) o;

        // loggerName must be non-null here and in hashCode, or these calls throw
        // NullPointerException.
        return loggerName.equals(that.loggerName);
    }

    @Override
    public int hashCode() {
        return loggerName.hashCode();
    }
}
