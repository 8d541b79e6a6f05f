/*
 * Debounces clicks: onClick forwards to onSingleClick only when more than 500 ms of wall-clock
 * time have passed since the last forwarded click on this listener instance.
 */
package com.zenvivo.android.b2c.libandroid.Other.Listener;

import android.view.View;

public abstract class HXClickListener implements View.OnClickListener {
    private static final long TIME_INTERVAL = 500L;
    private long mLastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - mLastClickTime > TIME_INTERVAL) {
            onSingleClick();
            mLastClickTime = currentTimeMillis;
        }
    }

    /**
     * 处理单次点击事件
     */
    public abstract void onSingleClick();
}
