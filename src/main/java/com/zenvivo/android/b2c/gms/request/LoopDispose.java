/*
 * Stops a repeating request: dispose cancels the given Timer and drops the callback from
 * QueueManagement, skipping whichever of the two is null.
 */
package com.zenvivo.android.b2c.gms.request;

import com.zenvivo.android.b2c.gms.callback.RequestCallback;
import com.zenvivo.android.b2c.gms.util.QueueManagement;

import java.util.Timer;

/**
 * LoopDispose
 */
public class LoopDispose implements IDispose {
    private RequestCallback callback;
    private Timer timer;

    public LoopDispose(Timer timer, RequestCallback callback) {
        this.timer = timer;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        if (timer != null) {
            // Timer.cancel stops future runs but lets a run already in progress finish.
            timer.cancel();
        }
        if (callback != null) {
            QueueManagement.remove(callback);
        }
    }
}
