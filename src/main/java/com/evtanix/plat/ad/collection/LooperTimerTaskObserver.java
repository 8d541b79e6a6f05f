/*
 * Runs the most recently observed TimerTask again and again on one Timer thread, first after one
 * period and then every period; each new value cancels the previous task, and null only stops it.
 */
package com.evtanix.plat.ad.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.Timer;
import java.util.TimerTask;

final class LooperTimerTaskObserver implements Observer<TimerTask> {

    private final long mPeriodMills;

    @NonNull
    private final Timer mTimer;

    @Nullable
    private TimerTask mTimerTask;

    /**
     * The period is both the initial delay and the repeat interval, in milliseconds.
     */
    public LooperTimerTaskObserver(long periodMills) {
        mPeriodMills = periodMills;
        mTimer = new Timer();
    }

    @Override
    public void onChanged(@Nullable TimerTask timerTask) {
        TimerTask cached = mTimerTask;
        if (cached != null) {
            cached.cancel();
        }
        mTimerTask = timerTask;
        if (timerTask == null) {
            return;
        }
        // Timer rejects a task that was already scheduled or cancelled, so each observed value
        // must be a new TimerTask instance.
        mTimer.schedule(timerTask, mPeriodMills, mPeriodMills);
    }
}
