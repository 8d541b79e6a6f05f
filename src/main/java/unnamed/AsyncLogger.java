/*
 * Implements Logger5 by turning each logging call into a LogEvent that is added to a queue instead
 * of being written out at once. Every level method funnels into enqueue, which stamps the event
 * with the current time, the level, the wrapped DelegatingLogger and its name as tag, the caller's
 * source and method strings, any arguments or throwable, and the calling thread's name. The queue
 * comes from the constructor, and entries stay there until other code removes them. enqueue does
 * no locking of its own, so concurrent callers depend on the queue passed in being safe for that.
 */
package unnamed;

import com.zenvivo.android.middleware.logger.event.Level;

import java.util.Queue;

/**
 * 异步日志打印
 */
public class AsyncLogger implements Logger5 {

    public String tag;
    public Queue<LogEvent> entries;
    public DelegatingLogger logSource;

    public AsyncLogger(DelegatingLogger delegatingLogger, Queue<LogEvent> entries) {
        this.logSource = delegatingLogger;
        // The tag is read once here, so every event from this instance carries the name the
        // delegate had at construction time.
        this.tag = delegatingLogger.getLoggerName();
        this.entries = entries;
    }

    public final void enqueue(Level level, String source, String method, Object[] args, Throwable e) {
        LogEvent entry = new LogEvent();
        entry.setTimestamp(System.currentTimeMillis());
        entry.setLevel(level);
        entry.setLogger(logSource);
        entry.setTag(this.tag);
        entry.setSource(source);
        entry.setMethodName(method);
        entry.setArgs(args);
        entry.setThrowable(e);
        // The event is read later, possibly on another thread, so the caller's thread name must be
        // captured now; it is stored in the fileName field.
        entry.setFileName(Thread.currentThread().getName());

        // Queue.add throws IllegalStateException if a capacity-bounded queue is full, so the event
        // is then lost and the error reaches the logging caller.
        entries.add(entry);
    }

    @Override
    public void d(String tag, String msg) {
        // The debug overloads name their first two parameters tag and msg, but they fill the same
        // source and method slots as the other levels.
        enqueue(Level.DEBUG, tag, msg, null, null);
    }

    @Override
    public void d(String tag, String msg, Object arg) {
        enqueue(Level.DEBUG, tag, msg, new Object[]{arg}, null);
    }

    @Override
    public void d(String tag, String msg, Object arg0, Object arg1) {
        enqueue(Level.DEBUG, tag, msg, new Object[]{arg0, arg1}, null);
    }

    /**
     * The varargs array is stored as given, without copying, and a null array stays null.
     */
    @Override
    public void d(String tag, String msg, Object... args) {
        enqueue(Level.DEBUG, tag, msg, args, null);
    }

    @Override
    public void e(String source, String method) {
        enqueue(Level.ERROR, source, method, null, null);
    }

    @Override
    public void e(String source, String method, Object arg) {
        enqueue(Level.ERROR, source, method, new Object[]{arg}, null);
    }

    @Override
    public void e(String source, String method, Object arg0, Object arg1) {
        enqueue(Level.ERROR, source, method, new Object[]{arg0, arg1}, null);
    }

    @Override
    public void e(String source, String method, Object... args) {
        enqueue(Level.ERROR, source, method, args, null);
    }

    @Override
    public void i(String source, String method) {
        enqueue(Level.INFO, source, method, null, null);
    }

    @Override
    public void i(String source, String method, Object arg) {
        enqueue(Level.INFO, source, method, new Object[]{arg}, null);
    }

    @Override
    public void i(String source, String method, Object arg0, Object arg1) {
        enqueue(Level.INFO, source, method, new Object[]{arg0, arg1}, null);
    }

    @Override
    public void i(String source, String method, Object... args) {
        enqueue(Level.INFO, source, method, args, null);
    }

    /**
     * VERBOSE has only this two-argument overload, so verbose calls with other arities resolve to
     * overloads of other levels or fail to compile.
     */
    @Override
    public void v(String source, String method, Object arg0, Object arg1) {
        enqueue(Level.VERBOSE, source, method, new Object[]{arg0, arg1}, null);
    }

    @Override
    public void w(String source, String method) {
        enqueue(Level.WARN, source, method, null, null);
    }

    @Override
    public void w(String source, String method, Object arg) {
        enqueue(Level.WARN, source, method, new Object[]{arg}, null);
    }

    @Override
    public void w(String source, String method, Object arg0, Object arg1) {
        enqueue(Level.WARN, source, method, new Object[]{arg0, arg1}, null);
    }

    /**
     * The throwable overloads store no arguments, only the exception.
     */
    @Override
    public void e(String source, String method, Throwable throwable) {
        enqueue(Level.ERROR, source, method, null, throwable);
    }

    @Override
    public void i(String source, String method, Throwable throwable) {
        enqueue(Level.INFO, source, method, null, throwable);
    }

    @Override
    public void w(String source, String method, Throwable throwable) {
        enqueue(Level.WARN, source, method, null, throwable);
    }

    @Override
    public boolean isDebugEnabled() {
        // Both checks always return true, so callers that guard on them always build and enqueue
        // the event.
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }
}
