package app.core.common.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the screener page that was resumed last (BaseActivity.onResume starts it), held weakly so
 * a finished page is not kept in memory.
 */
public final class ActivityTracker {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
