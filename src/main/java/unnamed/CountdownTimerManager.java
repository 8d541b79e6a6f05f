/*
 * start stores the total and posts a tick at once. Each tick lowers remainingSeconds, notifies the
 * listeners and posts itself again one second later, until it reports the end and clears timing.
 * Pausing LoginActivity sets loginPending, so the next tick returns without posting another and
 * the chain stops. onActivityResumed subtracts the elapsed seconds and starts a new chain. stop
 * resets all state, notifies the listeners and then removes them.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide countdown that posts one tick per second through HandlerUtils. Time the app spends
 * in the background after leaving from LoginActivity is subtracted from the remaining seconds.
 */
public class CountdownTimerManager {
    /**
     * Created lazily by getInstance, with no synchronization.
     */
    public static CountdownTimerManager instance;

    // 倒数计时状态
    public CopyOnWriteArrayList<CountdownListener> listeners;
    public int remainingSeconds = 0;
    /**
     * The most recently posted tick, kept so it can be removed from the handler before a
     * reschedule or on stop.
     */
    public Runnable tickRunnable;
    public boolean timing = false;

    // 登录相关
    public boolean loginPending = false;
    /**
     * The wall-clock time at which LoginActivity paused; it only matters while loginPending is
     * true.
     */
    public long loginStartMillis = 0;

    public interface CountdownListener {
        void onTimerStarted(int totalSeconds);
        void onTimerChanged(int remainingSeconds);
        void onTimerOver();
    }

    public static CountdownTimerManager getInstance() {
        if (instance == null) {
            instance = new CountdownTimerManager();
        }
        return instance;
    }

    public boolean isTiming() {
        return timing;
    }

    public final void notifyTimerChanged() {
        if (listeners == null || listeners.size() == 0) return;
        for (CountdownListener listener : listeners) {
            listener.onTimerChanged(remainingSeconds);
        }
    }

    public final void notifyTimerOver() {
        if (listeners == null || listeners.size() == 0) return;
        for (CountdownListener listener : listeners) {
            listener.onTimerOver();
        }
    }

    public final void notifyTimerStarted(CountdownListener listener) {
        // A listener added while nothing is counting gets no start callback. A listener added
        // mid-count gets the current remaining seconds as its total.
        if (listener == null || remainingSeconds <= 0) return;
        listener.onTimerStarted(remainingSeconds);
    }

    /**
     * 在登录页面退到后台时设为暂停
     */
    public void onActivityPaused(Activity activity) {
        if (activity == null) return;
        // Only the simple class name is compared, so a class named LoginActivity in any package
        // counts.
        String activityName = activity.getClass().getSimpleName();
        if (!activityName.equals("LoginActivity")) return;
        loginStartMillis = System.currentTimeMillis();
        loginPending = true;
    }

    /**
     * 回到前台（任一页面恢复）时设为继续，并扣除暂停后在后台停留的时间
     */
    public void onActivityResumed() {
        if (!loginPending) return;

        loginPending = false;
        if (remainingSeconds <= 0) return;

        // Background time is counted in whole seconds and truncated, so 4.9 s away subtracts 4.
        int timeInLoginPage = (int) ((System.currentTimeMillis() - loginStartMillis) / 1000);
        if (remainingSeconds - timeInLoginPage <= 0) {
            remainingSeconds = 0;
            notifyTimerOver();
            if (timing) {
                timing = false;
            }
            return;
        }
        if (tickRunnable != null) {
            HandlerUtils.removeCallbacks(tickRunnable);
        }
        // The tick posted here with no delay takes off one more second. With 10 left and 4 s away
        // it posts tick(6), which sets 5 at once and then continues each second.
        scheduleTick(remainingSeconds - timeInLoginPage, 0);
    }

    /**
     * @param listener 添加一个监听器，已添加过的不会重复添加
     */
    public void addListener(CountdownListener listener) {
        if (listener == null) return;
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // This runs even when the listener was already registered, so adding the same listener
        // again repeats onTimerStarted.
        notifyTimerStarted(listener);
    }

    /**
     * 创建倒数计时任务
     * @param maxTime 倒数总时间（秒）
     * @param listener 监听器，可为null
     */
    public void start(int maxTime, CountdownListener listener) {
        // A second start while counting is ignored, and its listener is not added.
        if (maxTime <= 0 || timing) {
            Logger.log("CountDownTimer", "maxTime <= 0 || mIsTiming");
            return;
        }
        remainingSeconds = maxTime;
        // Registering before timing is set still reports onTimerStarted(maxTime), because
        // remainingSeconds already holds the total.
        addListener(listener);
        timing = true;
        scheduleTick(maxTime, 0);
    }

    /**
     * 停止倒数计时，通知结束并清空所有监听器
     */
    public void stop() {
        remainingSeconds = 0;
        timing = false;

        if (listeners != null) {
            // Listeners get onTimerOver before they are removed, even when no countdown was
            // running.
            notifyTimerOver();
            listeners.clear();
        }

        if (tickRunnable != null) {
            HandlerUtils.removeCallbacks(tickRunnable);
        }
    }

    public final void scheduleTick(int maxTime, int timeout) {
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                // Returning here ends the chain; only onActivityResumed or start schedules a new
                // tick.
                if (loginPending) return;
                if (!timing) return;
                // Each tick stores maxTime - 1 and posts itself again with that value after 1000
                // ms. start(3) reports 2 at once, then 1 and 0 a second apart. The tick that
                // carries 0 reports the end one second later, about three seconds after start.
                remainingSeconds = maxTime - 1;
                if (maxTime <= 0) {
                    remainingSeconds = 0;
                    notifyTimerOver();
                    timing = false;
                } else {
                    notifyTimerChanged();
                    scheduleTick(remainingSeconds, 1000);
                }
            }
        };
        HandlerUtils.postDelayed(tickRunnable, timeout);
    }
}
