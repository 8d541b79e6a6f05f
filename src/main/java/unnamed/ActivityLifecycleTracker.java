/*
 * Keeps a stack of weak references to live activities and a per-activity list of listeners, both
 * guarded by the tracker's own monitor. Once init registers the shared instance with the
 * application, creating or resuming an activity moves it to the top of the stack, and destroying
 * it drops both its stack entry and its listeners. getTopActivity reads the stack from the newest
 * end. Listeners are copied under the lock and then called outside it, so a listener may add
 * listeners without disturbing the loop that calls it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Activity callbacks that keep the stack of live activities (the top one is the latest
 * resumed or created) and tell listeners bound to one activity about its resume, pause and
 * destroy. INSTANCE is the shared tracker; init registers it with the application.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The one tracker shared across the app; init must be called with the application before the
     * stack or the listeners are filled.
     */
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    /** Told about the events of the activity it was added for. */
    public interface ActivityListener {
        default void onActivityResumed(Activity activity) {
        }

        default void onActivityPaused(Activity activity) {
        }

        default void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Returned by getApp; init and setApp both set it, but only init registers the callbacks.
     */
    private Application app;
    /**
     * Stops a second init from registering the callbacks again; a later init with another
     * application only replaces app.
     */
    private boolean registered;
    /**
     * Oldest first and newest last; because the references are weak, the stack never keeps an
     * activity alive, and cleared entries are dropped on the next removeFromStack pass.
     */
    private final LinkedList<WeakReference<Activity>> stack = new LinkedList<>();
    /**
     * Weak keys let an entry vanish once its activity is garbage collected, even if no destroy
     * callback removed it.
     */
    private final Map<Activity, List<ActivityListener>> listeners = new WeakHashMap<>();

    public synchronized void init(Application application) {
        app = application;
        if (!registered && application != null) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    public synchronized Application getApp() {
        // Falls back to AppContext when neither init nor setApp has set an application.
        return app != null ? app : AppContext.get();
    }

    public synchronized void setApp(Application application) {
        app = application;
    }

    public synchronized Activity getTopActivity() {
        // Walks from newest to oldest and skips cleared, finishing or destroyed entries, so a
        // finishing top activity yields the one below it.
        for (Iterator<WeakReference<Activity>> it = stack.descendingIterator(); it.hasNext(); ) {
            Activity activity = it.next().get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public synchronized void addActivityListener(Activity activity, ActivityListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        // The list keeps duplicates, so a listener added twice for one activity is called twice
        // per event.
        List<ActivityListener> list = listeners.get(activity);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(activity, list);
        }
        list.add(listener);
    }

    private synchronized void moveToTop(Activity activity) {
        // Removing first keeps each activity in the stack at most once, and also prunes cleared
        // references.
        removeFromStack(activity);
        stack.add(new WeakReference<>(activity));
    }

    /**
     * Not synchronized itself; both callers already hold the tracker's lock when they call it.
     */
    private void removeFromStack(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = stack.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a == activity) {
                it.remove();
            }
        }
    }

    private synchronized List<ActivityListener> listenersOf(Activity activity) {
        List<ActivityListener> list = listeners.get(activity);
        // Returns a copy, so the callbacks iterate outside the lock and a listener can add
        // listeners without a ConcurrentModificationException.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
        for (ActivityListener listener : listenersOf(activity)) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityListener listener : listenersOf(activity)) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The copy is taken before the entry is removed; otherwise the destroyed activity's
        // listeners would never be told.
        List<ActivityListener> list = listenersOf(activity);
        synchronized (this) {
            removeFromStack(activity);
            listeners.remove(activity);
        }
        for (ActivityListener listener : list) {
            listener.onActivityDestroyed(activity);
        }
    }
}
