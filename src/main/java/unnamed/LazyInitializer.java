/*
 * Runs a subclass's onInit until one call succeeds, using double-checked locking on a volatile
 * flag so concurrent callers block instead of running it twice. A throwing onInit is logged
 * through RouterLogger and tried again on the next call. When RouterLogger is enabled, each
 * attempt's duration is logged with the initializer's name.
 */
package unnamed;

import android.os.SystemClock;

public abstract class LazyInitializer {
    /**
     * volatile lets the unsynchronized first check see a completed initialization made on another
     * thread.
     */
    public volatile boolean initialized = false;
    public final String name;

    public LazyInitializer(String name) {
        this.name = name;
    }

    public abstract void onInit();

    public void init() {
        ensureInitialized();
    }

    public final void ensureInitialized() {
        if (!initialized) {
            boolean enableDebugLog;
            long start;
            synchronized (this) {
                if (!initialized) {
                    enableDebugLog = RouterLogger.isEnabled();
                    start = enableDebugLog ? SystemClock.uptimeMillis() : 0;
                    try {
                        onInit();
                        // Set only after onInit returns normally, so a throwing onInit leaves the
                        // flag false and the next call retries.
                        initialized = true;
                    } catch (Throwable e) {
                        RouterLogger.error(e);
                    }
                    // The cost is logged whether onInit succeeded or threw.
                    if (enableDebugLog) {
                        RouterLogger.debug("%s init cost %s ms", new Object[]{name, Long.valueOf
                                (SystemClock.uptimeMillis() - start)});
                    }
                }
            }
        }
    }
}
