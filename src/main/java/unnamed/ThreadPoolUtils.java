package unnamed;

import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executors for NativeWebClient's business-package work: one background thread taking queued
 * jobs by priority, higher first (a PriorityRunnable's priority; any other job counts as 0).
 */
public final class ThreadPoolUtils {
    private static final Comparator<Runnable> BY_PRIORITY = (a, b) -> Integer.compare(priorityOf(b), priorityOf(a));

    private ThreadPoolUtils() {
    }

    public static ExecutorService createExecutor() {
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(11, BY_PRIORITY), runnable -> {
                    Thread thread = new Thread(runnable, "native-web-client");
                    thread.setDaemon(true);
                    return thread;
                });
    }

    private static int priorityOf(Runnable runnable) {
        return runnable instanceof PriorityRunnable ? ((PriorityRunnable) runnable).getPriority() : 0;
    }
}
