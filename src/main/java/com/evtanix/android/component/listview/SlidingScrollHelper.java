package com.evtanix.android.component.listview;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SlidingViewListener;

/**
 * Slides the rows of a list sideways together (the clear-position list QingCangMultiTypeRecyclerView,
 * the sliding lists SlidingRecyclerView).
 * A drag that is more sideways than vertical scrolls the sliding part of every row that is a
 * SlidingViewListener to one shared offset, between 0 and the widest row's overflow; on release the
 * rows fling and come to rest where the rows' onPreIdle puts them. A tap that does not move is
 * reported as a click. The host hands its computeScroll and touch events on to this helper.
 */
public class SlidingScrollHelper {

    /** What the helper asks of its list and tells it. */
    public abstract static class Callback {
        /** True while a parent slides sideways itself; the rows then leave sideways drags to it. */
        public abstract boolean getParentNeedScrollHorizontal();

        /** The list's own (vertical) scroll state. */
        public abstract int getScrollState();

        /** The sideways state: 0 idle, 1 dragged, 2 settling. */
        public void onScrollStateChange(int state) {
        }

        public void onSlidingRecyclerViewClick(float x, float y) {
        }

        /** The shared offset and the widest overflow after each move. */
        public abstract void notifyOnSliding(int scrollX, int maxScrollX);
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;

    private final RecyclerView recyclerView;
    private final Callback callback;
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private int scrolledX;
    private float downX;
    private float downY;
    private float lastX;
    private boolean sliding;
    private boolean moved;
    private boolean settling;
    private int state = STATE_IDLE;
    private VelocityTracker velocityTracker;

    public SlidingScrollHelper(@NonNull RecyclerView recyclerView, @NonNull Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.scroller = new OverScroller(recyclerView.getContext());
        ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @NonNull
    public static SlidingScrollHelper create(@NonNull RecyclerView recyclerView, @NonNull Callback callback) {
        return new SlidingScrollHelper(recyclerView, callback);
    }

    public int getScrolledX() {
        return scrolledX;
    }

    public void setScrolledX(int x) {
        scroller.forceFinished(true);
        scrollRowsTo(x);
        setState(STATE_IDLE);
    }

    public void stopFling() {
        scroller.forceFinished(true);
        settling = false;
        setState(STATE_IDLE);
    }

    /** Back to the first columns. */
    public void scrollToLeft() {
        setScrolledX(0);
    }

    /** On to the last columns. */
    public void scrollToRight() {
        setScrolledX(maxScrollX());
    }

    /** Pulls the rows back inside when they are slid past what the widest row now overflows. */
    public void scrollToRightIfScrolledXOverAvailableWidth() {
        if (scrolledX > maxScrollX()) {
            scrollToRight();
        }
    }

    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        scrollRowsTo(scroller.getCurrX());
        if (scroller.isFinished()) {
            if (!settling) {
                settle();
            } else {
                settling = false;
                setState(STATE_IDLE);
            }
        } else {
            recyclerView.postInvalidateOnAnimation();
        }
    }

    /** Takes the touch from the list once a drag turns sideways. */
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(e);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(e);
                checkSlideStart(e);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!sliding) {
                    endTouch();
                }
                break;
            default:
                break;
        }
        return sliding;
    }

    /** Handles the touch while the rows slide; false leaves it to the list's vertical scrolling. */
    public boolean onTouchEvent(MotionEvent e) {
        if (e == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(e);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(e);
                if (!sliding) {
                    checkSlideStart(e);
                }
                if (sliding) {
                    int dx = Math.round(lastX - e.getX());
                    lastX = e.getX();
                    scrollRowsTo(scrolledX + dx);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                trackVelocity(e);
                if (sliding) {
                    fling();
                    endTouch();
                    return true;
                }
                if (!moved && callback.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    callback.onSlidingRecyclerViewClick(e.getX(), e.getY());
                }
                endTouch();
                return false;
            case MotionEvent.ACTION_CANCEL:
                boolean wasSliding = sliding;
                if (wasSliding) {
                    settle();
                }
                endTouch();
                return wasSliding;
            default:
                return sliding;
        }
    }

    private void startTouch(MotionEvent e) {
        scroller.forceFinished(true);
        settling = false;
        downX = e.getX();
        downY = e.getY();
        lastX = downX;
        sliding = false;
        moved = false;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(e);
    }

    private void trackVelocity(MotionEvent e) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(e);
        }
    }

    private void checkSlideStart(MotionEvent e) {
        float dx = Math.abs(e.getX() - downX);
        float dy = Math.abs(e.getY() - downY);
        if (dx > touchSlop || dy > touchSlop) {
            moved = true;
        }
        if (!sliding && dx > touchSlop && dx > dy && !callback.getParentNeedScrollHorizontal()
                && callback.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING && maxScrollX() > 0) {
            sliding = true;
            lastX = e.getX();
            setState(STATE_DRAGGING);
            ViewGroup parent = (ViewGroup) recyclerView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void fling() {
        int velocity = 0;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
            velocity = (int) -velocityTracker.getXVelocity();
        }
        if (Math.abs(velocity) > minFlingVelocity) {
            settling = false;
            setState(STATE_SETTLING);
            scroller.fling(scrolledX, 0, velocity, 0, 0, maxScrollX(), 0, 0);
            recyclerView.postInvalidateOnAnimation();
        } else {
            settle();
        }
    }

    /** Brings the rows to rest where the first sliding row's onPreIdle puts them. */
    private void settle() {
        int target = clamp(restPosition(scrolledX));
        scroller.forceFinished(true);
        if (target != scrolledX) {
            settling = true;
            setState(STATE_SETTLING);
            scroller.startScroll(scrolledX, 0, target - scrolledX, 0);
            recyclerView.postInvalidateOnAnimation();
        } else {
            setState(STATE_IDLE);
        }
    }

    private void endTouch() {
        sliding = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            callback.onScrollStateChange(newState);
        }
    }

    private int clamp(int x) {
        return Math.max(0, Math.min(x, maxScrollX()));
    }

    /** The widest overflow of a row's sliding part beyond what it shows. */
    private int maxScrollX() {
        int max = 0;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (!(child instanceof SlidingViewListener) || !((SlidingViewListener) child).allowToSlid()) {
                continue;
            }
            View slidingView = ((SlidingViewListener) child).getSlidingView();
            if (slidingView instanceof ViewGroup && ((ViewGroup) slidingView).getChildCount() > 0) {
                ViewGroup group = (ViewGroup) slidingView;
                View last = group.getChildAt(group.getChildCount() - 1);
                max = Math.max(max, last.getRight() + group.getPaddingRight() - group.getWidth());
            }
        }
        return max;
    }

    private int restPosition(int x) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child instanceof SlidingViewListener && ((SlidingViewListener) child).allowToSlid()
                    && ((SlidingViewListener) child).getSlidingView() != null) {
                return ((SlidingViewListener) child).onPreIdle(x);
            }
        }
        return x;
    }

    private void scrollRowsTo(int x) {
        int max = maxScrollX();
        scrolledX = Math.max(0, Math.min(x, max));
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child instanceof SlidingViewListener) {
                SlidingViewListener row = (SlidingViewListener) child;
                View slidingView = row.getSlidingView();
                if (slidingView != null) {
                    slidingView.scrollTo(scrolledX, 0);
                }
                row.onSliding(scrolledX);
            }
        }
        callback.notifyOnSliding(scrolledX, max);
    }
}
