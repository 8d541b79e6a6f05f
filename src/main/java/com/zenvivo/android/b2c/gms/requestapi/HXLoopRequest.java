/*
 * Repeats a request at a fixed interval on a java.util.Timer and relays each result to a user
 * callback. The caller sets a non-subscription request builder, an interval of at least
 * MIN_LOOP_INTERVAL milliseconds and a callback, then calls execute. execute starts a timer that
 * runs doRequest immediately and then after each interval. The returned LoopDispose receives the
 * timer and the callback.
 */
package com.zenvivo.android.b2c.gms.requestapi;

import com.zenvivo.android.b2c.gms.callback.RequestCallback;
import com.zenvivo.android.b2c.gms.log.HXGMSLog;
import com.zenvivo.android.b2c.gms.request.HXRequest;
import com.zenvivo.android.b2c.gms.request.IDispose;
import com.zenvivo.android.b2c.gms.request.IRequestBuilder;
import com.zenvivo.android.b2c.gms.request.LoopDispose;
import com.zenvivo.android.b2c.gms.request.SubRequestBuilder;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 循环请求
 */
public class HXLoopRequest {
    // 循环请求间隔最小值
    public static final long MIN_LOOP_INTERVAL = 3000;
    private static final String TAG = "HXLoopRequest";

    private IRequestBuilder requestBuilder;
    private long loopIntervalMillis = MIN_LOOP_INTERVAL;
    private RequestCallback mCallBack;
    private Timer mTimer;

    /**
     * Created at construction and replaced in execute when a timer already exists, because a
     * TimerTask cannot be scheduled twice.
     */
    private TimerTask mLooperTask = createLooperTask();

    private HXLoopRequest() {

    }

    // 一个TimerTask只能被调度一次，重新调度时需新建
    private TimerTask createLooperTask() {
        return new TimerTask() {
            @Override
            public void run() {
                doRequest();
            }
        };
    }

    private void doRequest() {
        // Runs on the timer thread. Each run installs a fresh wrapper callback on the shared
        // builder and executes it. The wrapper reads mCallBack at delivery time, so a callback set
        // later is still used, and results are dropped while it is null.
        requestBuilder.requestCallback(new RequestCallback() {
            @Override
            public void receiveData(String sessionIdentify, String data, HXRequest request) {
                if (null != mCallBack) {
                    mCallBack.receiveData(sessionIdentify, data, request);
                }
            }

            @Override
            public void receiveError(int errorCode, String data, HXRequest request) {
                if (null != mCallBack) {
                    mCallBack.receiveError(errorCode, data, request);
                }
            }
        }).execute();
    }

    public static HXLoopRequest newLoopRequest() {
        return new HXLoopRequest();
    }

    public HXLoopRequest callBack(RequestCallback callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public IDispose execute() {
        // An interval below 3000 ms is refused: a warning is logged and null is returned instead
        // of a dispose handle.
        if (this.loopIntervalMillis < MIN_LOOP_INTERVAL) {
            HXGMSLog.get().w(TAG, "looperInterval min value is " + MIN_LOOP_INTERVAL + "ms");
            return null;
        }
        // On a repeated execute the old timer is cancelled and a new task is made; rescheduling
        // the old task would throw IllegalStateException.
        if (mTimer != null) {
            mTimer.cancel();
            mLooperTask = createLooperTask();
        }
        mTimer = new Timer("loopTimer");
        // A delay of 0 runs the first request at once; later runs follow with a fixed delay of
        // loopIntervalMillis between them.
        mTimer.schedule(mLooperTask, 0, this.loopIntervalMillis);
        return new LoopDispose(mTimer, mCallBack);
    }

    public HXLoopRequest loopIntervalMillis(long loopIntervalMillis) {
        this.loopIntervalMillis = loopIntervalMillis;
        return this;
    }

    public HXLoopRequest requestBuilder(IRequestBuilder reqBuilder) {
        // Subscription builders are rejected with IllegalArgumentException; any other value, null
        // included, is stored.
        if (reqBuilder instanceof SubRequestBuilder) {
            throw new IllegalArgumentException("SubRequestBuilder is not support in loop request");
        }
        this.requestBuilder = reqBuilder;
        return this;
    }
}
