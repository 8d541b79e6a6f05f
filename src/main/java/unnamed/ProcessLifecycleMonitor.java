/*
 * Tracks whether any activity of the process is started and turns those transitions into
 * foreground and background notifications. Activity callbacks registered by init add and remove
 * activities in a weak map. The first start calls dispatchForeground and the last stop calls
 * dispatchBackground, and each posts a runnable to the background handler. Those runnables notify
 * every BooleanCallback listener with true or false. They also use the main handler to pause the
 * performance and exception log buffers ten seconds into a background period, resume them on
 * return, and clear the performance buffer one second after backgrounding.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class ProcessLifecycleMonitor {
    /**
     * Guarded by synchronizing on the set itself, because add and remove may run on any thread
     * while notifications run on the background handler's thread.
     */
    public final Set<BooleanCallback> listeners = new HashSet();
    /**
     * Serves as a set of started activities, with every value null. Weak keys keep the monitor
     * from holding activities alive.
     */
    public final WeakHashMap<Activity, String> startedActivities = new WeakHashMap();
    public String currentActivityName;
    // Stays true until the first activity has started, so that first start is not dispatched as a foreground switch.
    public boolean inBackground = true;
    /**
     * Posted with a 100 ms delay, so a background dispatch that arrives within that window removes
     * it before the foreground notification is sent.
     */
    public Runnable foregroundRunnable = new Runnable() {
        @Override
        public void run() {
            onForeground();
        }
    };
    public Runnable performanceRunnable = new Runnable() {
        @Override
        public void run() {
            sendPerformance();
        }
    };
    public Runnable pauseRunnable = new Runnable() {
        @Override
        public void run() {
            pauseMonitors();
        }
    };
    public Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            resumeMonitors();
        }
    };
    public Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            onBackground();
        }
    };

    private void onBackground() {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.listeners) {
            for (BooleanCallback booleanCallback : this.listeners) {
                booleanCallback.onResult(false);
            }
            EventBus3.getMainHandler().removeCallbacks(this.performanceRunnable);
            // Removing before posting keeps a single pending send, so repeated backgrounding
            // within a second sends once, one second after the latest.
            EventBus3.getMainHandler().postDelayed(this.performanceRunnable, 1000L);
            EventBus3.getMainHandler().removeCallbacks(this.resumeRunnable);
            // Cancelling a pending resume and scheduling the pause means the buffers pause only
            // after ten seconds spent continuously in the background. onForeground removes this
            // pause if the app returns first.
            EventBus3.getMainHandler().postDelayed(this.pauseRunnable, 10000L);
        }
        LogWriter2.debug("Monitor.ProcessUILifecycleOwner", "postBackground cost:" + (System.currentTimeMillis() - currentTimeMillis));
    }

    public static final class Holder {
        /**
         * Created when Holder is first initialized, which happens on the first getInstance call,
         * so the instance is built lazily and once.
         */
        public static final ProcessLifecycleMonitor INSTANCE = new ProcessLifecycleMonitor();

        public static ProcessLifecycleMonitor get() {
            return INSTANCE;
        }
    }

    public static ProcessLifecycleMonitor getInstance() {
        return Holder.get();
    }

    public static void sendPerformance() {
        MessageBuffer<LogMessage> performanceLogger = LogManager.INSTANCE.getPerformanceLogger();
        if (performanceLogger != null) {
            LogWriter2.debug("Monitor.ProcessUILifecycleOwner", "send performance!!");
            performanceLogger.clear();
        }
    }

    public static void pauseMonitors() {
        LogManager logManager = LogManager.INSTANCE;
        MessageBuffer<LogMessage> performanceLogger = logManager.getPerformanceLogger();
        if (performanceLogger != null) {
            performanceLogger.pause();
        }
        MessageBuffer<LogMessage> exceptionLogger = logManager.getExceptionLogger();
        if (exceptionLogger != null) {
            exceptionLogger.pause();
        }
    }

    public static void resumeMonitors() {
        LogManager logManager = LogManager.INSTANCE;
        MessageBuffer<LogMessage> performanceLogger = logManager.getPerformanceLogger();
        if (performanceLogger != null) {
            performanceLogger.resume();
        }
        MessageBuffer<LogMessage> exceptionLogger = logManager.getExceptionLogger();
        if (exceptionLogger != null) {
            exceptionLogger.resume();
        }
    }

    public final void dispatchForeground() {
        if (this.inBackground) {
            return;
        }
        LogWriter2.debug("Monitor.ProcessUILifecycleOwner", "dispatchForeground");
        // Removes a background notification that was posted but has not run yet.
        EventBus3.getBackgroundHandler().removeCallbacks(this.backgroundRunnable);
        EventBus3.getBackgroundHandler().postDelayed(this.foregroundRunnable, 100L);
    }

    private void onForeground() {
        synchronized (this.listeners) {
            // An exception from one listener ends the loop, so later listeners miss this
            // notification. The pause cancel and resume post below still run.
            try {
                for (BooleanCallback booleanCallback : this.listeners) {
                    booleanCallback.onResult(true);
                }
            } catch (Exception e) {
                LogWriter2.errorWithThrowable("Monitor.ProcessUILifecycleOwner", e, e.getMessage());
            }
            EventBus3.getMainHandler().removeCallbacks(this.pauseRunnable);
            EventBus3.getMainHandler().post(this.resumeRunnable);
        }
    }

    public final void dispatchBackground() {
        LogWriter2.debug("Monitor.ProcessUILifecycleOwner", "dispatchBackground");
        EventBus3.getBackgroundHandler().removeCallbacks(this.foregroundRunnable);
        EventBus3.getBackgroundHandler().post(this.backgroundRunnable);
    }

    /**
     * A null application is ignored. Each call registers another set of activity callbacks with
     * the application, so calling init twice would dispatch every transition twice.
     */
    public void init(Application application) {
        if (application == null) {
            return;
        }
        registerActivityCallbacks(application);
        LogWriter2.debug("Monitor.ProcessUILifecycleOwner", "ProcessUILifecycleOwner init");
    }

    public void setCurrentActivityName(String str) {
        this.currentActivityName = str;
    }

    public final void registerActivityCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                ProcessLifecycleMonitor.this.setCurrentActivityName(activity.getClass().getSimpleName());
                // Read before the put, so only the change from zero to one started activity
                // dispatches; further starts only record the activity.
                boolean isEmpty = ProcessLifecycleMonitor.this.startedActivities.isEmpty();
                ProcessLifecycleMonitor.this.startedActivities.put(activity, null);
                if (isEmpty) {
                    ProcessLifecycleMonitor.this.dispatchForeground();
                }
                ProcessLifecycleMonitor.this.inBackground = false;
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                ProcessLifecycleMonitor.this.startedActivities.remove(activity);
                // Only the removal that empties the map dispatches background; stopping one of
                // several started activities does nothing more.
                if (ProcessLifecycleMonitor.this.startedActivities.isEmpty()) {
                    ProcessLifecycleMonitor.this.dispatchBackground();
                }
            }
        });
    }

    public void addListener(BooleanCallback booleanCallback) {
        synchronized (this.listeners) {
            this.listeners.add(booleanCallback);
        }
    }

    public void removeListener(BooleanCallback booleanCallback) {
        synchronized (this.listeners) {
            this.listeners.remove(booleanCallback);
        }
    }
}
