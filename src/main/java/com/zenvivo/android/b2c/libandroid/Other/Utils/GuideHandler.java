package com.zenvivo.android.b2c.libandroid.Other.Utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a guide's delayed tasks on the main thread; clear drops every task still waiting.
 */
public class GuideHandler {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void postDelay(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            mHandler.postDelayed(runnable, Math.max(delayMillis, 0));
        }
    }

    public void clear() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
