package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Threads of the performance monitor: one worker thread, started on first use, where monitor
 * and upload tasks queue up, and the main thread.
 */
public final class EventBus3 {

    private static HandlerThread workerThread;
    private static Handler workerHandler;
    private static Handler mainHandler;

    private EventBus3() {
    }

    public static synchronized Looper getLooper() {
        if (workerThread == null) {
            workerThread = new HandlerThread("apm-monitor");
            workerThread.start();
        }
        return workerThread.getLooper();
    }

    /** The worker thread's handler. */
    public static synchronized Handler getHandler() {
        if (workerHandler == null) {
            workerHandler = new Handler(getLooper());
        }
        return workerHandler;
    }

    public static Handler getMonitorHandler() {
        return getHandler();
    }

    public static Handler getBackgroundHandler() {
        return getHandler();
    }

    public static Handler get() {
        return getHandler();
    }

    public static Handler getDefault() {
        return getHandler();
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
