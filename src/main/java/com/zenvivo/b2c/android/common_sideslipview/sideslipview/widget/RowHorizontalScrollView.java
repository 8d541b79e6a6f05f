/*
 * Horizontal scroller for a body row that ignores all touch input and child focus requests, so it
 * moves only when code scrolls it. Each scroll change is reported to an
 * OnRowScrollStateChangedListener: the first change after a quiet spell reports that scrolling
 * started, later ones report the current x, and a 50 ms countdown restarted on each change reports
 * the stop once it runs out. It defers an initial offset to the next layout and pins its x while
 * an animation value is set.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public final class RowHorizontalScrollView extends HorizontalScrollView {
    private static final long SCROLL_STATE_CHECK_DURATION = 50;
    private int mInitialScrollX = -1;
    private int mScrollXWhenAnimating = -1;
    private OnRowScrollStateChangedListener mScrollStateListener;
    private boolean scrolling = false;
    /**
     * Only onFinish does work; because each change restarts it, it finishes 50 ms after the last
     * scroll change.
     */
    private CountDownTimer mScrollStateCheckTimer = new CountDownTimer(SCROLL_STATE_CHECK_DURATION, SCROLL_STATE_CHECK_DURATION) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (mScrollStateListener != null) {
                scrolling = false;
                mScrollStateListener.onScrollStateChanged(RowHorizontalScrollView.this, scrolling);
            }
        }
    };

    public RowHorizontalScrollView(Context context) {
        super(context);
    }

    public RowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left empty so that focus moving to a child does not scroll the row toward it.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mInitialScrollX != -1) {
            scrollTo(mInitialScrollX, 0);
            mInitialScrollX = -1;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returns false without calling the parent, so neither this view nor its children receive
        // touches.
        return false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollStateListener != null) {
            // The first change only announces the start; its x is not passed through
            // onCurScrollXChanged.
            if (!scrolling) {
                mScrollStateCheckTimer.start();
                scrolling = true;
                mScrollStateListener.onScrollStateChanged(RowHorizontalScrollView.this, scrolling);
            } else {
                mScrollStateListener.onCurScrollXChanged(RowHorizontalScrollView.this, getScrollX());
                // Cancelling before starting restarts the full 50 ms countdown.
                mScrollStateCheckTimer.cancel();
                mScrollStateCheckTimer.start();
            }
        }
    }

    /**
     * Keeps the first pending offset; later calls are ignored until onLayout applies it and resets
     * the field to -1.
     */
    public void setInitialScrollX(int offsetX) {
        if (mInitialScrollX == -1) {
            mInitialScrollX = offsetX;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // While an animation offset is set, every request lands at that x with y 0.
        if (mScrollXWhenAnimating == -1) {
            super.scrollTo(x, y);
        } else {
            super.scrollTo(mScrollXWhenAnimating, 0);
        }
    }

    public void setScrollStateListener(OnRowScrollStateChangedListener listener) {
        mScrollStateListener = listener;
    }

    public void setScrollXWhenAnimating(int offsetX) {
        mScrollXWhenAnimating = offsetX;
    }

    /**
     * isScrolling is true on the first change after a quiet spell and false when the countdown
     * expires.
     */
    public interface OnRowScrollStateChangedListener {
        void onScrollStateChanged(View scrollView, boolean isScrolling);

        void onCurScrollXChanged(View scrollView, int curScrollX);
    }
}
