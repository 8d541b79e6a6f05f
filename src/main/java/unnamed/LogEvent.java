/*
 * Mutable record of one log call: its arguments, level, logger, tag, source, calling method and
 * file, throwable and timestamp. All fields are public and also have plain setters; tag and
 * methodName have no getters, so they are read through the fields. Nothing is checked, so any
 * field may stay null or 0.
 */
package unnamed;

import com.zenvivo.android.middleware.logger.event.Level;

public class LogEvent {
    /**
     * Held by reference: getArgs returns the same array passed to setArgs, so later changes to
     * that array show through.
     */
    public Object[] args;
    public Level level;
    public DelegatingLogger logger;
    /**
     * The getters mirror the setters except for tag and methodName, which only the fields expose.
     */
    public String tag;
    public String source;
    public String methodName;
    public String fileName;
    public Throwable throwable;
    public long timestamp;

    /**
     * 获取日志内容。
     */
    public Object[] getArgs() {
        return args;
    }

    /**
     * 获取日志级别。
     */
    public Level getLevel() {
        return level;
    }

    /**
     * 获取当前 Logger 对象。
     */
    public DelegatingLogger getLogger() {
        return logger;
    }

    /**
     * 获取标识源的 Tag。
     */
    public String getSource() {
        return source;
    }

    /**
     * 获取调用位置文件名。
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 获取 Throwable 对象。
     */
    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * 获取日志时间戳。
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setLogger(DelegatingLogger logger) {
        this.logger = logger;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
