/*
 * Refreshes all stored sessions on an executor, triggered by activity lifecycle events. A refresh
 * happens once more than six hours have passed, or the UTC day has changed, since the last one.
 * refreshIfDue asks Throttle to start a run only while an active session exists. Throttle's
 * pending flag blocks overlapping runs until refreshAll's finally block records the end time.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

public class ScheduledRefresher<T extends AuthSession2> {

    public final TimeSource clock;
    public final SessionStore<T> store;
    public final ExecutorService executor;
    public final Throttle throttle;
    public final Consumer2<T> updater;

    public ScheduledRefresher(SessionStore<T> store, ExecutorService executor, Consumer2<T> updater) {
        this(store, new TimeSource(), executor, new Throttle(), updater);
    }

    public void observeLifecycle(LifecycleTracker lifecycleObserver) {
        lifecycleObserver.register(new LifecycleTracker.Callbacks() {
            @Override
            public void onActivityEvent(Activity activity) {
                refreshIfDue();
            }
        });
    }

    public void refreshIfDue() {
        T session = store.getActiveSession();
        long time = clock.getCurrentTime();
        // Short-circuit order means that without an active session the throttle is not touched,
        // and pending stays false.
        boolean shouldRefresh = session != null && throttle.tryStartRefresh(time);
        if (shouldRefresh) {
            executor.submit(this::refreshAll);
        }
    }

    public void refreshAll() {
        try {
            for (T session : store.getSessionMap().values()) {
                updater.accept(session);
            }
        } finally {
            throttle.finishRefresh(clock.getCurrentTime());
        }
    }

    public ScheduledRefresher(SessionStore<T> store, TimeSource clock, ExecutorService executor, Throttle throttle, Consumer2<T> updater) {
        this.clock = clock;
        this.store = store;
        this.executor = executor;
        this.throttle = throttle;
        this.updater = updater;
    }

    /**
     * Guards refresh timing with synchronized methods. pending and lastRefreshTime change only
     * inside those methods.
     */
    public static class Throttle {
        public boolean pending;
        public long lastRefreshTime;
        public final Calendar calendar;

        public Throttle() {
            calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        }

        public synchronized boolean tryStartRefresh(long time) {
            // Six hours is 21,600,000 ms. Because lastRefreshTime starts at 0, a current epoch
            // time passes this test on the first call.
            boolean isLongTimeElapsed = (time - lastRefreshTime) > (6 * 60 * 60 * 1000);
            // A day change alone also qualifies. For example, 23:00 and 01:00 UTC on the next day
            // are only two hours apart, yet they trigger a refresh.
            boolean isDifferentDay = !isSameDay(time, lastRefreshTime);
            if (!pending && (isLongTimeElapsed || isDifferentDay)) {
                pending = true;
                return true;
            }
            return false;
        }

        public synchronized void finishRefresh(long time) {
            pending = false;
            lastRefreshTime = time;
        }

        /**
         * Reuses the shared calendar, so it is not safe to run concurrently. Here it is only
         * called from inside the synchronized tryStartRefresh.
         */
        public final boolean isSameDay(long time1, long time2) {
            calendar.setTimeInMillis(time1);
            int day1 = calendar.get(Calendar.DAY_OF_YEAR);
            int year1 = calendar.get(Calendar.YEAR);
            calendar.setTimeInMillis(time2);
            int day2 = calendar.get(Calendar.DAY_OF_YEAR);
            int year2 = calendar.get(Calendar.YEAR);
            return day1 == day2 && year1 == year2;
        }
    }
}
