/*
 * Creates one shared set of executors when the class loads and exposes them through static getters
 * on INSTANCE: a background pool, a single-thread scheduler and a depth-limited inline executor.
 * The inline executor counts nesting per thread, so a command it hands to the pool runs on a
 * thread with its own count.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AppExecutors {
    public final ExecutorService backgroundExecutor;
    public final Executor inlineExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public static final AppExecutors INSTANCE = new AppExecutors();

    public AppExecutors() {
        // On a non-Android runtime a cached thread pool is used; on Android a cached pool of named
        // threads (ThreadPoolFactory).
        backgroundExecutor = !isAndroid() ? Executors.newCachedThreadPool() : ThreadPoolFactory.newCachedThreadPool("AppExecutors");
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        inlineExecutor = new DepthLimitedExecutor();
    }

    public static ExecutorService getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    public static Executor getInlineExecutor() {
        return INSTANCE.inlineExecutor;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        return INSTANCE.scheduledExecutor;
    }

    /**
     * A missing java.runtime.name counts as not Android; the match ignores case by lowering with
     * Locale.US.
     */
    public static boolean isAndroid() {
        String javaRuntimeName = System.getProperty("java.runtime.name");
        return javaRuntimeName != null && javaRuntimeName.toLowerCase(Locale.US).contains("android");
    }

    /**
     * 在当前线程直接执行任务，嵌套深度超过 15 时改用后台线程池执行
     */
    public static class DepthLimitedExecutor implements Executor {
        /**
         * An absent value means depth 0, and the entry is removed when a decrement reaches exactly
         * 0, so a thread with no nested calls holds no value.
         */
        public ThreadLocal<Integer> depthCounter = new ThreadLocal<>();

        public DepthLimitedExecutor() {
        }

        public final int decrementDepth() {
            Integer depth = depthCounter.get();
            if (depth == null){
                depth = 0;
            }
            // Called with no prior increment, the count goes from absent to -1, and that value is
            // stored.
            depth--;
            if (depth == 0) {
                depthCounter.remove();
            } else {
                depthCounter.set(depth);
            }
            return depth;
        }

        public final int incrementDepth() {
            Integer depth = depthCounter.get();
            if (depth == null){
                depth = 0;
            }
            depth++;
            depthCounter.set(depth);
            return depth;
        }

        @Override
        public void execute(Runnable command) {
            // The count is raised before running and lowered in finally, so it drops even when the
            // command throws. Example: a command that calls execute again on the same thread
            // reaches depth 16 on the sixteenth nested call, which is queued on the background
            // pool and returns at once.
            int currentDepth = incrementDepth();

            try {
                if (currentDepth <= 15) {
                    command.run();
                } else {
                    getBackgroundExecutor().execute(command);
                }

            } finally {
                decrementDepth();
            }
        }
    }
}
