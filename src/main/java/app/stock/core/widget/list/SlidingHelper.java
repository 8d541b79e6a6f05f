/*
 * Keeps one sideways offset, scrolledX, shared by the list's rows. The touch methods take the
 * list's MotionEvents and keep per-gesture state in fields that each ACTION_DOWN resets: the down
 * point, the last x, the sliding and moved flags and the velocity tracker. On release, an
 * OverScroller runs either a fling or a settle animation, and nothing advances it unless
 * computeScroll is called on each frame that postInvalidateOnAnimation asks for. Every change to
 * the offset goes through scrollRowsTo, which clamps it, moves the attached rows and reports it
 * through SlidingCallback.
 */
package app.stock.core.widget.list;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Slides the rows of a list sideways together. A drag that is more sideways than vertical moves
 * the sliding part of every row (SlidingHeaderView) to one shared offset, between 0 and the widest
 * row's overflow; on release the rows fling and come to rest on a column boundary (the row's
 * snapScrollPosition). A tap that does not move is reported as a click.
 */
public class SlidingHelper {
    public final RecyclerView recyclerView;
    public final SlidingCallback callback;
    public final OverScroller scroller;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;

    /**
     * Kept within 0 to maxScrollX() by scrollRowsTo at each change.
     */
    public int scrolledX;
    public float downX;
    public float downY;
    public float lastX;
    /**
     * Set once a drag qualifies in checkSlideStart and cleared by endTouch on up or cancel.
     */
    public boolean sliding;
    /**
     * Set by any move past the touch slop in either direction; while set, a release is not
     * reported as a click.
     */
    public boolean moved;
    /**
     * Tells the snap animation from a fling, so computeScroll settles once after a fling ends and
     * not again after the settle itself ends.
     */
    public boolean settling;
    public VelocityTracker velocityTracker;

    public SlidingHelper(RecyclerView recyclerView, SlidingCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.scroller = new OverScroller(recyclerView.getContext());
        ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public static SlidingHelper create(RecyclerView recyclerView, SlidingCallback callback) {
        return new SlidingHelper(recyclerView, callback);
    }

    public int getScrolledX() {
        return scrolledX;
    }

    /**
     * Stops a running animation first; otherwise the next computeScroll would pull the rows back
     * to the scroller's x. scrollRowsTo clamps the value.
     */
    public void setScrolledX(int x) {
        scroller.forceFinished(true);
        scrollRowsTo(x);
    }

    public void resetSliding() {
        setScrolledX(0);
    }

    /** Brings the rows to rest on the column boundary nearest their offset. */
    public void settleSliding() {
        // Clamping keeps the snapped target reachable: with scrolledX 130, a snap to 150 and a
        // maxScrollX of 140, the target is 140. If the target equals the offset, nothing starts
        // and settling stays false.
        int target = clamp(snapPosition(scrolledX));
        scroller.forceFinished(true);
        if (target != scrolledX) {
            settling = true;
            scroller.startScroll(scrolledX, 0, target - scrolledX, 0);
            recyclerView.postInvalidateOnAnimation();
        }
    }

    public void computeScroll() {
        // False when no fling or settle is running.
        if (!scroller.computeScrollOffset()) {
            return;
        }
        scrollRowsTo(scroller.getCurrX());
        // The end of a fling starts a settle to a column boundary; the end of that settle only
        // clears the flag.
        if (scroller.isFinished()) {
            if (!settling) {
                settleSliding();
            } else {
                settling = false;
            }
        } else {
            recyclerView.postInvalidateOnAnimation();
        }
    }

    /** Takes the touch from the list once a drag turns sideways. */
    public boolean shouldIntercept(MotionEvent e) {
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
                // While sliding, the release is left to processTouchEvent, which flings; otherwise
                // the touch state is cleared here.
                if (!sliding) {
                    endTouch();
                }
                break;
            default:
                break;
        }
        // Turns true as soon as checkSlideStart starts a slide, so the list takes the rest of the
        // gesture.
        return sliding;
    }

    /** Handles the touch while the rows slide; false leaves it to the list's vertical scrolling. */
    public boolean processTouchEvent(MotionEvent e) {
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
                    // Moving the finger left raises the offset, so the content follows the finger:
                    // lastX 200 and x 185 give dx 15 and an offset 15 larger.
                    int dx = Math.round(lastX - e.getX());
                    lastX = e.getX();
                    scrollRowsTo(clamp(scrolledX + dx));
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
                // A click needs a release with no move past the slop while the list is not
                // scrolling vertically, so a tap that stops a vertical fling is not reported as a
                // click.
                if (!moved && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    callback.onClick(e.getX(), e.getY());
                }
                endTouch();
                return false;
            case MotionEvent.ACTION_CANCEL:
                // A cancel does not fling; a slide in progress only snaps to a column boundary.
                boolean wasSliding = sliding;
                if (wasSliding) {
                    settleSliding();
                }
                endTouch();
                return wasSliding;
            default:
                return sliding;
        }
    }

    private void startTouch(MotionEvent e) {
        // Stops a running fling or settle, so putting a finger down holds the rows where they are.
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
        // A slide starts only when the sideways move passes the slop and exceeds the vertical
        // move, no parent is sliding sideways, the list is not already dragging vertically, and
        // some row can overflow. Blocking the parent's interception after that keeps it from
        // taking the drag.
        if (!sliding && dx > touchSlop && dx > dy && !callback.isParentScrollingHorizontally()
                && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING && maxScrollX() > 0) {
            sliding = true;
            lastX = e.getX();
            ViewGroup parent = (ViewGroup) recyclerView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void fling() {
        int velocity = 0;
        if (velocityTracker != null) {
            // The velocity is in pixels per second, capped at maxFlingVelocity, and negated
            // because the offset grows as the finger moves left. A leftward swipe at 2000 px/s
            // reads -2000, which gives +2000.
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
            velocity = (int) -velocityTracker.getXVelocity();
        }
        if (Math.abs(velocity) > minFlingVelocity) {
            settling = false;
            // The fling is bounded to 0 through maxScrollX(), so it never overscrolls. Its end
            // leads to a settle through computeScroll.
            scroller.fling(scrolledX, 0, velocity, 0, 0, maxScrollX(), 0, 0);
            recyclerView.postInvalidateOnAnimation();
        } else {
            settleSliding();
        }
    }

    private void endTouch() {
        sliding = false;
        if (velocityTracker != null) {
            // The tracker is recycled and set to null, so the next ACTION_DOWN obtains a new one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int clamp(int x) {
        return Math.max(0, Math.min(x, maxScrollX()));
    }

    /** The widest overflow of a row's sliding part beyond what it shows. */
    public int maxScrollX() {
        int max = 0;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (!(child instanceof SlidingHeaderView) || !((SlidingHeaderView) child).hasMultipleColumns()) {
                continue;
            }
            View slidingView = ((SlidingHeaderView) child).getSlidingView();
            if (slidingView instanceof ViewGroup && ((ViewGroup) slidingView).getChildCount() > 0) {
                ViewGroup group = (ViewGroup) slidingView;
                View last = group.getChildAt(group.getChildCount() - 1);
                int overflow = last.getRight() + group.getPaddingRight() - group.getWidth();
                max = Math.max(max, overflow);
            }
        }
        return max;
    }

    /**
     * The first attached multi-column row with a positive fixed width decides where the offset
     * snaps; with no such row, the offset stays where it is.
     */
    private int snapPosition(int x) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child instanceof SlidingHeaderView && ((SlidingHeaderView) child).hasMultipleColumns()
                    && ((SlidingHeaderView) child).getFixedViewWidth() > 0) {
                return ((SlidingHeaderView) child).snapScrollPosition(x);
            }
        }
        return x;
    }

    /**
     * Moves every attached SlidingHeaderView, single-column rows included, to the clamped offset,
     * then reports the offset and its maximum through the callback.
     */
    private void scrollRowsTo(int x) {
        int max = maxScrollX();
        scrolledX = Math.max(0, Math.min(x, max));
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child instanceof SlidingHeaderView) {
                SlidingHeaderView row = (SlidingHeaderView) child;
                View slidingView = row.getSlidingView();
                if (slidingView != null) {
                    slidingView.scrollTo(scrolledX, 0);
                }
                row.onScrolled(scrolledX, max);
            }
        }
        callback.onSliding(scrolledX, max);
    }
}
