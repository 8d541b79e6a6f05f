/*
 * Runs onSingleClick for a click only when more than 250 ms have passed since the last click that
 * was let through.
 */
package com.zenvivo.android.b2c.libandroid.listener;

import android.view.View;

public abstract class AbstractOnSingleClickListener implements View.OnClickListener {

    private long mLastClickTime;
    private long timeInterval = 250;

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // mLastClickTime starts at 0, so the first click passes. The time is stored only for
        // accepted clicks, so a rapid series of taps cannot keep extending the window.
        if (nowTime - mLastClickTime > timeInterval) {
            onSingleClick();
            mLastClickTime = nowTime;
        }
    }

    public abstract void onSingleClick();

}
