package lib.app.core.event;

import android.os.Handler;
import android.os.Looper;

/**
 * The screener's global handler on the main thread: models hand their results back to the pages
 * through it, and pages post delayed work on it.
 */
public final class GlobalEventBus {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private GlobalEventBus() {
    }

    /** Runs the task on the main thread after the work already queued there. */
    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    /** Runs the task at once when called on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    /** The same as runOnUiThread. */
    public static void runOnMainThread(Runnable task) {
        runOnUiThread(task);
    }
}
