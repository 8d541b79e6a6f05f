/*
 * Pairs a Runnable with an integer priority that callers can read or change. run only calls the
 * wrapped Runnable, so the priority matters only to code that orders these tasks.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 支持优先级的Runnable
 */
public class PriorityRunnable implements Runnable {
    public int priority;
    public final Runnable delegate;

    public PriorityRunnable(@NonNull Runnable runnable, int priority) {
        this.delegate = runnable;
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public void run() {
        delegate.run();
    }
}
