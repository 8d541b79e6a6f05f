/*
 * Lazily builds two pools of daemon threads and one main-looper Handler, each kept in a static
 * field and created under the class lock. The scheduler is made again whenever it is found shut
 * down or has been cleared by shutdownScheduler, so callers should fetch it through
 * getScheduledExecutor each time rather than keep a reference.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared background threads: one pool for plain work, one scheduler for delayed and repeated
 * work (made again after shutdownScheduler), and a handler for the main thread.
 */
public final class BackgroundExecutor {

    /**
     * At least two threads even on a single-core device: one core gives 2, eight cores give 8.
     */
    private static final int POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static ScheduledThreadPoolExecutor executor;
    private static ScheduledThreadPoolExecutor scheduler;
    private static Handler mainHandler;

    private BackgroundExecutor() {
    }

    private static ThreadFactory threadFactory(final String name) {
        // Each factory keeps its own counter, so threads are named "background-1", "background-2"
        // and so on. As daemons, they never keep the process alive on their own.
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    public static synchronized ScheduledThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(POOL_SIZE, threadFactory("background"));
        }
        return executor;
    }

    public static ScheduledThreadPoolExecutor getInstance() {
        return getExecutor();
    }

    public static synchronized ScheduledThreadPoolExecutor getScheduledExecutor() {
        // Also checks isShutdown, which catches a scheduler shut down through a kept reference
        // rather than through shutdownScheduler.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = new ScheduledThreadPoolExecutor(1, threadFactory("scheduler"));
        }
        return scheduler;
    }

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            getExecutor().execute(runnable);
        }
    }

    public static void runInBackground(Runnable runnable) {
        execute(runnable);
    }

    public static void cancel(Future<?> future, boolean mayInterruptIfRunning) {
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }

    public static void cancelScheduled(Future<?> future, boolean mayInterruptIfRunning) {
        cancel(future, mayInterruptIfRunning);
    }

    public static synchronized void shutdownScheduler() {
        if (scheduler != null) {
            // shutdown lets tasks that are already running finish without interrupting them.
            scheduler.shutdown();
            scheduler = null;
        }
    }

    public static void postToMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Only the handler's creation is locked; the post itself runs outside the lock.
        synchronized (BackgroundExecutor.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
