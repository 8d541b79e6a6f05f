/*
 * Horizontal scroller for the head row that can hand sideways drags to a RecyclerView instead of
 * scrolling itself. When setRecyclerView enables checking, a GestureDetector watches each touch;
 * once a drag moves further in x than in y and past the touch slop, the original down event and
 * every later event of that gesture go to the RecyclerView. It never intercepts its children's
 * touches. It can also defer an initial scroll offset to the next layout and pin its x offset
 * while an animation value is set.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeadHorizontalScrollView extends HorizontalScrollView
        implements GestureDetector.OnGestureListener {
    private int mInitialScrollX = -1;
    private int mScrollXWhenAnimating = -1;
    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;
    private boolean isScrollHorizontal = false;
    private int mTouchSlop;

    public HeadHorizontalScrollView(Context context) {
        super(context);
    }

    public HeadHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a detector, that is after setRecyclerView with needCheck false, touches take the
        // default path.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(ev);
            // The flag is cleared only after the detector has seen the down event, so each new
            // gesture starts undecided.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                isScrollHorizontal = false;
            }
            // The detector runs first, so the move that triggers the decision is itself forwarded
            // here along with all later events of the gesture.
            if (isScrollHorizontal && mRecyclerView != null) {
                mRecyclerView.dispatchTouchEvent(ev);
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Unlike setInitialScrollX, this replaces any offset still waiting for layout.
     */
    public void forceRefreshInitialScrollX(int offsetX) {
        mInitialScrollX = offsetX;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // -1 means no pending offset; a pending value is applied once after the next layout and
        // then cleared, so -1 itself can never be requested.
        if (mInitialScrollX != -1) {
            scrollTo(mInitialScrollX, 0);
            mInitialScrollX = -1;
        }
    }

    public void setInitialScrollX(int offsetX) {
        if (mInitialScrollX == -1) {
            mInitialScrollX = offsetX;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // While an animation offset is set, every request, including the pending one from
        // onLayout, lands at that x with y 0 and the given coordinates are ignored.
        if (mScrollXWhenAnimating == -1) {
            super.scrollTo(x, y);
        } else {
            super.scrollTo(mScrollXWhenAnimating, 0);
        }
    }

    /**
     * needCheck true creates the detector and touch slop only once; false drops the detector so
     * touches fall back to normal handling.
     */
    public void setRecyclerView(RecyclerView recyclerView, boolean needCheck) {
        mRecyclerView = recyclerView;
        if (needCheck && mGestureDetector == null) {
            mGestureDetector = new GestureDetector(getContext(), this);
            mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        } else if (!needCheck) {
            mGestureDetector = null;
        }
    }

    /**
     * Passing -1 releases the pin and lets scrollTo use its arguments again.
     */
    public void setScrollXWhenAnimating(int offsetX) {
        mScrollXWhenAnimating = offsetX;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only a gesture not yet judged horizontal is checked. Example: a move of 40 px right and
        // 10 px down with a slop of 24 gives 40 > 10 and 40 > 24, so the original down is replayed
        // to the RecyclerView first.
        if (e1 != null && e2 != null && !isScrollHorizontal && e1.getAction() == MotionEvent.ACTION_DOWN && mRecyclerView != null) {
            float xDiff = Math.abs(e2.getRawX() - e1.getRawX());
            float yDiff = Math.abs(e2.getRawY() - e1.getRawY());
            if (xDiff > yDiff && xDiff > mTouchSlop) {
                mRecyclerView.dispatchTouchEvent(e1);
                isScrollHorizontal = true;
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }
}
