/*
 * Supplies one shared ErrorLogger, created lazily as a DefaultErrorLogger, and forwards logError
 * calls to it.
 */
package unnamed;

/**
 * 统一的错误日志有关操作入口
 */

public class Logger15 {
    public static volatile ErrorLogger instance;


    public static ErrorLogger getInstance() {
        if (instance == null) {
            synchronized (Logger15.class) {
                // The second null check under the lock, together with the volatile field, keeps
                // two racing threads from creating two loggers.
                if (instance == null) {
                    instance = new DefaultErrorLogger();
                }
            }
        }
        return instance;
    }


    public static void logError(String category, String description, Throwable exception) {
        getInstance().logError(category, description, exception);
    }
}
