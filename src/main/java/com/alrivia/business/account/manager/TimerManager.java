/*
 * Runs named one-second tick timers on RxJava and broadcasts every tick to every registered
 * TimerListener. Listeners are added with setCountDownTimer and dropped with removeTimerListener.
 * startCountDownTimer and startTimer both go through handleTimer, which ignores a second start of
 * the same actionType until that timer ends. Ticks arrive on the Android main thread: each
 * listener gets the remaining or elapsed seconds, then onTimerOver once the tick count reaches
 * maxTime.
 */
package com.alrivia.business.account.manager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.LogUtil2;

public class TimerManager {
    private static TimerManager mInstance;

    /**
     * Shared by all running timers, so every tick of any actionType reaches every listener here;
     * copy-on-write lets a listener remove itself during the onNext loop.
     */
    private CopyOnWriteArrayList<TimerListener> mTimerListeners = new CopyOnWriteArrayList<>();

    /**
     * Keys are the actionTypes with a running timer; only presence matters, and the Boolean value
     * is never read.
     */
    private Map<String, Boolean> mActionMap = new HashMap<>();

    /**
     * Lazily creates the shared instance on first call; the null check and the assignment are not
     * synchronized.
     */
    public static TimerManager getInstance() {
        if (mInstance == null) {
            mInstance = new TimerManager();
        }
        return mInstance;
    }

    /**
     * @param text true 倒计时（显示剩余秒数）；false 正序计时（显示已过秒数）
     * @param actionType 计时器类型，同一类型同时只运行一个
     */
    private void handleTimer(int maxTime, String actionType, boolean text) {
        // A second start of a running actionType is ignored rather than restarted, so the first
        // timer's maxTime and mode stay in effect.
        if (mActionMap.containsKey(actionType)) {
            return;
        }
        mActionMap.put(actionType, true);

        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        // interval waits one second, then emits 0, 1, 2 and so on every second; subscribeOn runs
        // the ticking on the io scheduler and observeOn delivers callbacks on the Android main
        // thread.
        mCompositeDisposable.add(Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.printStackTrace(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The tick is compared with maxTime as text. For example, maxTime 60
                        // reports ticks 0 to 59 as changes, and tick 60, about 61 seconds after
                        // start, as the end.
                        if (String.valueOf(maxTime).equals(o.toString())) {
                            for (TimerListener listener : mTimerListeners) {
                                listener.onTimerOver();
                            }
                            // Clearing disposes the interval so no further ticks arrive, and
                            // removing the key lets the same actionType start again.
                            mCompositeDisposable.clear();
                            mActionMap.remove(actionType);
                        } else {
                            for (TimerListener listener : mTimerListeners) {
                                // Countdown shows maxTime minus the tick, so maxTime 60 shows 60s
                                // first and 1s last; count-up shows the raw tick, 0s to 59s.
                                listener.onTimerChanged((text ? intSubString(maxTime, o.toString()) : o.toString()) + "s", actionType);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Returns i minus the parsed j as text; a j that is not an int gives "0".
     */
    public String intSubString(int i, String j) {
        try {
            int b = Integer.parseInt(j);
            return String.valueOf(i - b);
        } catch (NumberFormatException e) {

        }
        return "0";
    }

    public void removeTimerListener(TimerListener timerListener) {
        if (mTimerListeners != null && !mTimerListeners.isEmpty()) {
            mTimerListeners.remove(timerListener);
        }
    }

    /**
     * Registers a listener for all timers; null is ignored and a listener already present is not
     * added twice.
     */
    public void setCountDownTimer(TimerListener frameCountDownTimer) {
        if (frameCountDownTimer == null) {
            return;
        }
        if (mTimerListeners == null) {
            mTimerListeners = new CopyOnWriteArrayList<>();
        }
        if (!mTimerListeners.contains(frameCountDownTimer))
            mTimerListeners.add(frameCountDownTimer);
    }

    //开始倒计时
    public void startCountDownTimer(int maxTime, String actionType) {
        handleTimer(maxTime, actionType, true);
    }

    //开始计时器
    public void startTimer(int maxTime, String actionType) {
        handleTimer(maxTime, actionType, false);
    }

    public interface TimerListener {

        void onTimerStarted(String actionType);

        void onTimerChanged(String leftTime, String actionType);

        void onTimerOver();

    }
}
