/*
 * Static entry points for background scheduling and main-thread posting; every method except
 * runImmediately simply forwards to BackgroundExecutor, while runImmediately decides between
 * running a task inline and posting it.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ExecutorUtils {

    public static void cancelScheduled(ScheduledFuture<?> future, boolean mayInterruptIfRunning) {
        BackgroundExecutor.cancelScheduled(future, mayInterruptIfRunning);
    }

    public synchronized static void shutdownScheduler() {
        BackgroundExecutor.shutdownScheduler();
    }


    /**
     * A null runnable is ignored; off the main thread it runs inline before returning, while on
     * the main thread it is handed to postToMain and so runs after the caller's frame.
     */
    public static void runImmediately(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            postToMain(runnable);
        }
    }

    public static void postToMain(Runnable runnable) {
        BackgroundExecutor.postToMain(runnable);
    }


    public static synchronized ScheduledThreadPoolExecutor getScheduledExecutor() {
        return BackgroundExecutor.getScheduledExecutor();
    }

}
