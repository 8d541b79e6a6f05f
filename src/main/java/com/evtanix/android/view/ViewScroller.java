/*
 * Keeps pages, the non-GONE children, in step with the children through onViewAdded and
 * onViewRemoved. Page i lies at x = i * width, so changing page means scrolling the group itself.
 * snapToPage starts a Scroller animation and parks the target in nextIndex. computeScroll steps
 * the animation each frame, and once it ends, scrollToFinish commits the target through
 * onScreenChange. Each touch goes first through dispatchTouchEvent, which records the down point
 * and asks the page whether it keeps the gesture. onInterceptTouchEvent then claims a horizontal
 * drag, and onTouchEvent follows the finger and picks the page on release.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarChangeVisibleListener;
import unnamed.PageChangeByScrollListener;
import unnamed.ProgressListener2;
import unnamed.WorkspaceView;

/**
 * Horizontal paging view: each visible child is one page of the scroller's size, laid side by
 * side; a drag or fling moves to the next or previous page. lockScroll stops paging by touch
 * (pages then change only through setCurrentView); setDrawPageIndex shows or hides a row of page
 * dots at the bottom. A descendant of the current page that is a WorkspaceView.TouchInterceptor
 * and answers true for the touch keeps that gesture; a SlipListener there is told of a slip to
 * the left.
 */
public class ViewScroller extends ViewGroup implements WorkspaceView {

    /**
     * Told when a horizontal slip to the left starts on the current page.
     */
    public interface SlipListener {
        void onLeftSlipEvent(MotionEvent event);
    }

    /**
     * In pixels per second, matching computeCurrentVelocity(1000, ...); a faster fling moves one
     * page whatever the scroll position.
     */
    private static final int SNAP_VELOCITY = 600;
    /**
     * Length in ms of each snap animation started by snapToPage.
     */
    private static final int SCROLL_DURATION = 300;

    private final Scroller scroller;
    /**
     * Distance a finger must move before a move counts as a slip or a drag.
     */
    private final int touchSlop;
    private final int maxVelocity;
    /**
     * Obtained on the first event onTouchEvent handles and recycled at up or cancel, so a new
     * tracker serves each drag.
     */
    private VelocityTracker velocityTracker;

    /** The visible children, in order: the pages. */
    private final List<View> pages = new ArrayList<>();
    private int currentIndex;
    /**
     * -1 means no snap is pending; otherwise it holds the page that computeScroll commits when the
     * animation ends.
     */
    private int nextIndex = -1;

    private boolean locked;
    private boolean drawPageIndex = true;
    private boolean dragging;
    /**
     * Set at each ACTION_DOWN from pageKeepsTouch; while true, both intercept and onTouchEvent
     * stand aside for the whole gesture.
     */
    private boolean gestureTaken;
    /**
     * Limits the left-slip notice to once per gesture.
     */
    private boolean slipNotified;
    private float downX;
    private float downY;
    /**
     * Last x handled by onTouchEvent; each move scrolls by the difference from it, not from downX.
     */
    private float lastX;

    private final Paint currentDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;

    private BarChangeVisibleListener barChangeVisibleListener;
    private PageChangeByScrollListener pageChangeByScrollListener;
    private ProgressListener2 viewChangeListener;

    public ViewScroller(Context context) {
        this(context, null);
    }

    public ViewScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewScroller(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxVelocity = configuration.getScaledMaximumFlingVelocity();
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        currentDotPaint.setColor(0xffffffff);
        dotPaint.setColor(0xff878787);
        setWillNotDraw(false);
    }

    public void lockScroll() {
        locked = true;
    }

    public void unLockScroll() {
        locked = false;
    }

    public boolean isScrollLocked() {
        return locked;
    }

    /**
     * Acts only on a real change: it redraws to show or hide the dots and reports the new state to
     * the bar listener.
     */
    public void setDrawPageIndex(boolean draw) {
        if (drawPageIndex != draw) {
            drawPageIndex = draw;
            invalidate();
            if (barChangeVisibleListener != null) {
                barChangeVisibleListener.onBarChangeVisible(draw);
            }
        }
    }

    @Override
    public void initViewIndexMap() {
        // Rebuilt from scratch each time. GONE children are dropped, while INVISIBLE ones stay
        // pages. currentIndex is then pulled back to the last page, or to 0 when there are none.
        pages.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                pages.add(child);
            }
        }
        if (currentIndex >= pages.size()) {
            currentIndex = Math.max(0, pages.size() - 1);
        }
    }

    @Override
    public void initWorkspace(int i) {
        initViewIndexMap();
        // The running animation is stopped and the pending target dropped, so computeScroll cannot
        // commit it over the new index.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        nextIndex = -1;
        currentIndex = clamp(i);
        // Jumps without animation. Before the first layout getWidth() is 0, so this lands at 0 and
        // onLayout later moves to currentIndex * width.
        scrollTo(currentIndex * getWidth(), 0);
        onScreenChange(currentIndex);
    }

    @Override
    public void onScreenChange(int i) {
        // Clamped so that a caller's index always names a page; invalidate refreshes the dots.
        currentIndex = clamp(i);
        invalidate();
        if (viewChangeListener != null) {
            viewChangeListener.onProgress(currentIndex);
        }
    }

    @Override
    public void scrollToFinish() {
        // Jumps to where a running animation would have ended, then commits a pending target;
        // onComplete is called only when there was one.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            scrollTo(scroller.getFinalX(), 0);
        }
        if (nextIndex != -1) {
            int index = nextIndex;
            nextIndex = -1;
            onScreenChange(index);
            if (viewChangeListener != null) {
                viewChangeListener.onComplete(true);
            }
        }
    }

    @Override
    public void setBarChangeVisibleListener(BarChangeVisibleListener listener) {
        barChangeVisibleListener = listener;
    }

    @Override
    public void setCurrentView(int i) {
        snapToPage(i);
    }

    @Override
    public int getCurrentView() {
        return currentIndex;
    }

    @Override
    public void setOnPageChangeByScroll(PageChangeByScrollListener listener) {
        pageChangeByScrollListener = listener;
    }

    @Override
    public void setViewChangeListener(ProgressListener2 progressListener2) {
        viewChangeListener = progressListener2;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        initViewIndexMap();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        initViewIndexMap();
    }

    /**
     * With three pages, clamp(5) is 2 and clamp(-1) is 0; with none it is 0.
     */
    private int clamp(int index) {
        if (pages.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(index, pages.size() - 1));
    }

    private View currentPage() {
        // Null when there are no pages; collect then adds nothing.
        return currentIndex < pages.size() ? pages.get(currentIndex) : null;
    }

    private void snapToPage(int index) {
        int target = clamp(index);
        // With width 1080, target 2 and scrollX 1000, dx is 1160.
        int dx = target * getWidth() - getScrollX();
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        // Already in place: the index is committed at once, without onStart or onComplete.
        if (dx == 0) {
            if (target != currentIndex) {
                onScreenChange(target);
            }
            return;
        }
        // The commit is left to computeScroll, which runs scrollToFinish once the animation
        // reports it is done.
        nextIndex = target;
        if (viewChangeListener != null) {
            viewChangeListener.onStart(pages.size());
        }
        scroller.startScroll(getScrollX(), 0, dx, 0, SCROLL_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs during drawing. While the animation runs, each frame scrolls and posts another
        // redraw. The first call after it ends commits nextIndex.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else if (nextIndex != -1) {
            scrollToFinish();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken as they are, whatever their mode, and every page is measured
        // exactly to the scroller's size; GONE children are not measured.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (View page : pages) {
            page.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < pages.size(); i++) {
            // Page i spans [i * width, (i + 1) * width); with width 1080, page 2 spans 2160 to
            // 3240.
            pages.get(i).layout(i * width, 0, (i + 1) * width, height);
        }
        // When the size changes and no snap is running, this realigns so the current page fills
        // the view at the new width.
        if (changed && scroller.isFinished()) {
            scrollTo(currentIndex * width, 0);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pages.size();
        if (!drawPageIndex || count < 2) {
            return;
        }
        // Dots are four radii apart and centred. startX adds getScrollX because the canvas is in
        // scrolled coordinates. With 3 dots, radius 6 and width 1080, space is 24 and the dots sit
        // at scrollX + 516, 540 and 564.
        float space = dotRadius * 4;
        float startX = getScrollX() + (getWidth() - (count - 1) * space) / 2;
        float y = getHeight() - dotRadius * 3;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * space, y, dotRadius, i == currentIndex ? currentDotPaint : dotPaint);
        }
    }

    /**
     * Collects the descendants of view (itself included) that are of the given type and shown.
     */
    private static <T> void collect(View view, Class<T> type, List<T> out) {
        // A hidden view ends the search for its whole subtree.
        if (view == null || view.getVisibility() != VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    private boolean pageKeepsTouch(MotionEvent event) {
        List<TouchInterceptor> interceptors = new ArrayList<>();
        collect(currentPage(), TouchInterceptor.class, interceptors);
        // Asks interceptors depth first and stops at the first that wants the event.
        for (TouchInterceptor interceptor : interceptors) {
            if (interceptor.isNeedInterceptTouchEvent(event)) {
                return true;
            }
        }
        return false;
    }

    private void notifyLeftSlip(MotionEvent event) {
        List<SlipListener> listeners = new ArrayList<>();
        collect(currentPage(), SlipListener.class, listeners);
        for (SlipListener listener : listeners) {
            listener.onLeftSlipEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event before interception, so each ACTION_DOWN resets the per-gesture
        // state.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                slipNotified = false;
                gestureTaken = pageKeepsTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A left slip means the finger is more than the slop to the left of the down point
                // and has moved more across than up or down. This check runs even while paging is
                // locked.
                if (!slipNotified && dx < -touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    slipNotified = true;
                    notifyLeftSlip(ev);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No interception while locked, while the page keeps the gesture, or with fewer than two
        // pages.
        if (locked || gestureTaken || pages.size() < 2) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // A horizontal move past the slop becomes a drag. lastX is reset so scrolling starts
            // from here without a jump, and ancestors are told not to intercept the rest of the
            // gesture.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                dragging = true;
                lastX = ev.getX();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Once dragging is true, the following events go to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked || gestureTaken) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = ev.getX();
                // Returning true on down keeps the rest of the gesture here when no child took the
                // down.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                // A finger moving left gives a positive delta and scrolls toward later pages. newX
                // stays within [0, maxX]; with three pages of 1080, maxX is 2160.
                int delta = (int) (lastX - x);
                lastX = x;
                int maxX = Math.max(0, (pages.size() - 1) * getWidth());
                int newX = Math.max(0, Math.min(getScrollX() + delta, maxX));
                scrollTo(newX, 0);
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int from = currentIndex;
                // At least 1, so the division below never divides by zero before layout.
                int width = Math.max(1, getWidth());
                int target;
                // A positive velocity means the finger moved right, which goes to the previous
                // page. With no strong fling, the nearest page wins: scrollX 1700 with width 1080
                // gives (1700 + 540) / 1080 = 2.
                if (velocity > SNAP_VELOCITY && currentIndex > 0) {
                    target = currentIndex - 1;
                } else if (velocity < -SNAP_VELOCITY && currentIndex < pages.size() - 1) {
                    target = currentIndex + 1;
                } else {
                    target = (getScrollX() + width / 2) / width;
                }
                dragging = false;
                snapToPage(target);
                // Clamped as snapToPage clamps, so the listener gets the page actually chosen, and
                // it is told before the animation ends.
                int to = clamp(target);
                if (to != from && pageChangeByScrollListener != null) {
                    pageChangeByScrollListener.onPageChangeByScroll(from, to);
                }
                return true;
            default:
                return true;
        }
    }
}
