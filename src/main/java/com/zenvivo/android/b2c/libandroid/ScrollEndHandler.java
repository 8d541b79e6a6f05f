/*
 * Detects the end of a scroll by polling on its Handler's looper. Each scroll() call records the
 * current time, and the first call after an idle period posts scrollerTask. The task reruns every
 * 10 ms until more than 100 ms have passed since the last scroll() while no touch is flagged
 * through setOnTouch. It then resets the timestamp and calls the listener. For example, scrolls at
 * 0 and 50 ms end after 150 ms.
 */
package com.zenvivo.android.b2c.libandroid;

import android.os.Handler;

public class ScrollEndHandler extends Handler {

    /**
     * 超过该毫秒数没有滚动则视为滚动结束
     */
    private static final int MAX_STOP_TIME = 100;

    /**
     * 每隔10ms循环一次
     */
    private static final long DELAY_TIME = 10L;

    private long mLastScrolledTime = -1;
    private OnScrollListener mOnScrollListener;
    private boolean isOnTouch = false;

    /**
     * external call, it will check whether it has scrolled ended.
     * 调用它
     */
    public void scroll() {
        // -1 means idle, so only one polling task is posted per scroll run.
        if (mLastScrolledTime == -1) {
            postDelayed(scrollerTask, DELAY_TIME);
        }
        mLastScrolledTime = System.currentTimeMillis();
    }

    /**
     * 检查滚动是否结束
     */
    private final Runnable scrollerTask = new Runnable() {

        private void notifyScrollEnd() {
            if(mOnScrollListener != null){
                mOnScrollListener.onScrollEnd();
            }
        }

        @Override
        public void run() {
            // A touch that is still held keeps the polling going even after the time limit has
            // passed.
            if (System.currentTimeMillis() - mLastScrolledTime > MAX_STOP_TIME && !isOnTouch) {//滚动停止并且没有触摸操作才是真正滚动结束了
                // Back to idle, so the next scroll() posts a new task.
                mLastScrolledTime = -1;
                notifyScrollEnd();
            } else {
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    /**
     * 滚动监听回调
     */
    public void setOnScrollListener(OnScrollListener onScrollListener){
        this.mOnScrollListener = onScrollListener;
    }

    public void setOnTouch(boolean isOnTouch) {
        this.isOnTouch = isOnTouch;
    }

    public interface OnScrollListener{
        /**
         * 当滚动结束的时候回调
         */
        void onScrollEnd();
    }
}
