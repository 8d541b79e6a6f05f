/*
 * Handles an uncaught exception only by logging the thread name and message under the tag THSDNS,
 * without the stack trace.
 */
package unnamed;

public class CrashLogHandler implements Thread.UncaughtExceptionHandler {


    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogUtil2.error("THSDNS", "Catch an uncaught exception, " + t.getName() + ", " +
                "error message: " + e.getMessage());
    }
}
