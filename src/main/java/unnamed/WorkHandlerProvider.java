package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One shared background thread, started on first use, for work kept off the main thread.
 */
public class WorkHandlerProvider {
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("work");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
