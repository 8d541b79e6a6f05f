/*
 * Runs a named initialisation step once per instance, using a double-checked lock. The volatile
 * done flag lets calls after completion skip the lock. Inside the lock, initialized keeps a second
 * thread from repeating doInit().
 */
package unnamed;

import android.os.SystemClock;

public abstract class InitTask {

    public final String name;
    public boolean initialized = false;
    private volatile boolean done = false;

    public InitTask(String name) {
        this.name = name;
    }

    public void init() {
        initOnce();
    }

    public final void initOnce() {
        // If doInit() throws, the Throwable is logged and done is still set, so the step is never
        // retried. Timing is measured and logged only when RouterLogger is enabled.
        if (!done) {
            synchronized (this) {
                if (!initialized) {
                    initialized = true;
                    boolean isDebug = RouterLogger.isEnabled();
                    long startTime = 0;
                    if (isDebug) {
                        startTime = SystemClock.uptimeMillis();
                    }
                    try {
                        doInit();
                    } catch (Throwable e) {
                        RouterLogger.error(e);
                    }
                    if (isDebug) {
                        long endTime = SystemClock.uptimeMillis();
                        RouterLogger.debug("%s init cost %s ms", name, endTime - startTime);
                    }
                    done = true;
                }
            }
        }
    }
    public abstract void doInit();
}
