/*
 * Turns a stream of scroll() calls into start and end events. The first call after idle reports
 * start and begins polling every 10 ms on this Handler, and end is reported once no scroll() has
 * arrived for over 100 ms and no touch is flagged.
 */
package com.zenvivo.android.b2c.libandroid.util;

import android.os.Handler;

import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollListener;

/**
 * 滚动开始与结束的检测工具类
 */

public class ScrollHandler extends Handler {

    private static final int MAX_STOP_TIME = 100;
    private static final long DELAY_TIME = 10;

    private OnTableScrollListener mOnScrollListener;
    /**
     * -1 marks idle; any other value is the time of the latest scroll() and means polling is
     * running.
     */
    private long mLastScrolledTime = -1;
    private boolean isOnTouch = false;//记录是否点击

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            long curTime = System.currentTimeMillis();
            long duration = curTime - mLastScrolledTime;
            //若 last scroll event 已发起超出规定时间，则认为 scroll 行为已停止
            if (duration > MAX_STOP_TIME && !isOnTouch) {
                mLastScrolledTime = -1;
                notifyScrollEnd();
            } else {
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public void scroll() {
        if (mLastScrolledTime == -1) {
            notifyScrollStart();
            postDelayed(scrollerTask, DELAY_TIME);
        }
        mLastScrolledTime = System.currentTimeMillis();
    }

    private void notifyScrollStart() {
        if (null != mOnScrollListener) {
            mOnScrollListener.onScrollStart();
        }
    }

    private void notifyScrollEnd() {
        if (null != mOnScrollListener) {
            mOnScrollListener.onScrollEnd();
        }
    }

    public void setOnScrollListener(OnTableScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    public void setOnTouch(boolean onTouch) {
        isOnTouch = onTouch;
    }
}
