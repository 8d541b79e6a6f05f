/*
 * Creates plain threads, each with its own CrashLogHandler, so their uncaught exceptions are
 * logged rather than passed to the default handler.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * 线程工厂实现
 */

public class ThreadFactoryImpl implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setUncaughtExceptionHandler(new CrashLogHandler());
        return thread;
    }
}
