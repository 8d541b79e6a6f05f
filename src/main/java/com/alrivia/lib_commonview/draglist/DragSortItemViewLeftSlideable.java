/*
 * Wraps one drag-sort list row so its content child can be swiped left to reveal a region up to
 * maxScrollX wide, by scrolling that child rather than moving it. Touch handling is driven from
 * outside: the list passes each event and the row position to onRequireTouchEvent, which on down
 * reads the handle width from the first child, on move scrolls the content once horizontal motion
 * dominates, and on up or cancel animates it fully open or closed through the Scroller and
 * computeScroll. OnSlideListener is told of touch-down, release and clicks on the handle view.
 */
package com.alrivia.lib_commonview.draglist;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Scroller;

import unnamed.HandleViewProvider;
import unnamed.LogUtil;
import unnamed.ResDimen;

/**
 * 支持向左侧滑出显示内容的dragListItem
 */
public class DragSortItemViewLeftSlideable extends DragSortItemView implements HandleViewProvider {
    private static final String TAG = "DragSortItemViewLeftSlideable";

    public View rootChildView;

    /**
     * Default reveal width from a dimension resource; replaced on each touch-down when the first
     * child reports a positive handle width.
     */
    public int maxScrollX = getResources().getDimensionPixelSize(ResDimen.selfcodedit_name_width);
    public int lastX = 0;
    public int lastY = 0;
    public OnSlideListener slideListener;
    public boolean canBeOpened = true; //判断是否能够打开侧滑菜单

    public interface OnSlideListener {
        /**
         * @param slideableView  data view with slide feature
         * @param itemPosition   item position in listview
         * @param slideableState 1 on touch down; on release 2 if the view is scrolled, 0 otherwise
         */
        void onSlide(View slideableView, int itemPosition, int slideableState);

        /**
         * trigger when handle view on the slide view clicked
         *
         * @param itemPosition item position in listview
         */
        void onHandleClick(int itemPosition);
    }

    /**
     * Row position reported to onHandleClick; set by setItemPosition or on touch-down, -1 until
     * then.
     */
    public int itemPosition = -1;

    //手势判断，用来避免手指滑动上下移动列表时的误判
    private static final int STATE_NONE = 0;
    private static final int STATE_SCROLL_PREPARE = 1; //滑动准备好
    /**
     * Reset to STATE_NONE on down, up and cancel; once a move enters STATE_SCROLL_PREPARE it stays
     * there for the rest of the gesture.
     */
    public int slideState = STATE_NONE; //状态标识

    public Scroller scroller;

    public DragSortItemViewLeftSlideable(Context context) {
        super(context);
        scroller = new Scroller(getContext());
    }

    /**
     * Lets getHandleViewResId, which runs on every touch-down, attach the handle click listener
     * only once per instance.
     */
    public boolean handleClickBound = false;

    @Override
    public void addView(View child) {
        super.addView(child);
        // Only the most recently added child is scrolled, while the handle lookups use
        // getChildAt(0); both are the same view when a single child is added.
        rootChildView = child;
    }

    /**
     * 慢慢滚动到指定位置
     */
    public final void smoothScrollTo(int destX, int destY) {
        // 缓慢滚动到指定位置
        int scrollX = rootChildView.getScrollX();
        int delta = destX - scrollX;
        // 滚动时长与滚动距离成正比，效果就是慢慢滑动
        scroller.startScroll(scrollX, 0, delta, 0, 3 * Math.abs(delta));
        invalidate();
    }

    @Override
    public void computeScroll() {
        //调用startScroll的时候scroller.computeScrollOffset()返回true
        if (scroller.computeScrollOffset()) {
            // The offset is applied to the content child, not to this view; Y stays 0 because
            // startScroll was given no vertical delta.
            rootChildView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // 通过重绘来不断调用computeScroll
            postInvalidate();
        }
    }

    @Override
    public int getHandleViewResId() {
        View child = getChildAt(0);
        int res = 0;
        if (child instanceof HandleViewProvider) {
            res = ((HandleViewProvider) child).getHandleViewResId();
        }
        // Only a positive resource ID is looked up; 0 from a child without HandleViewProvider
        // skips the click binding.
        if (res > 0) {
            View handle = findViewById(res);
            if (null != handle && !handleClickBound) {
                handle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != slideListener) {
                            slideListener.onHandleClick(itemPosition);
                        }
                    }
                });
                handleClickBound = true;
            }
        }
        return res;
    }

    @Override
    public int getHandleViewWidth() {
        View child = getChildAt(0);
        return child instanceof HandleViewProvider ? ((HandleViewProvider) child).getHandleViewWidth() : 0;
    }

    public View getRootChildView() {
        return rootChildView;
    }

    public void goToDefault(boolean smooth) {
        // Does nothing when already closed; the non-smooth path jumps straight to 0 without the
        // Scroller.
        if (rootChildView.getScrollX() != 0) {
            if (smooth) {
                smoothScrollTo(0, 0);
            } else {
                rootChildView.scrollTo(0, 0);
                invalidate();
            }
        }
    }

    public boolean isCanOpened() {
        return canBeOpened;
    }

    public boolean isOpened() {
        // A row counts as open only beyond 20 px of scroll, so small leftovers from a drag are
        // ignored.
        return rootChildView.getScrollX() > 20;
    }

    public void onRequireTouchEvent(MotionEvent me, int x) {
        // With opening disabled the event is dropped entirely, lastX and lastY included.
        if (!isCanOpened()) {
            return;
        }

        int x2 = (int) me.getX();
        int y2 = (int) me.getY();
        // Scroll before this event, used as the base for both the move and the release decision.
        int x1 = rootChildView.getScrollX();
        LogUtil.debug(TAG, "x=" + x2 + "  y=" + y2);
        switch (me.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                slideState = STATE_NONE;
                this.itemPosition = x;
                // Called for its side effect of binding the handle click listener before the
                // gesture goes on.
                getHandleViewResId();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                //set scroll distance
                int deltaLength = getHandleViewWidth();
                // A non-positive handle width keeps the previous maxScrollX.
                if (deltaLength > 0) {
                    maxScrollX = deltaLength;
                }
                if (null != slideListener) {
                    slideListener.onSlide(this, this.itemPosition, 1);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured against the previous event: 10 across and 4 down passes the
                // two-to-one test (10 > 8), 10 across and 5 down does not.
                int deltaX = x2 - lastX;
                int deltaY = y2 - lastY;
                //当前状态为STATE_NONE且横向偏移大于纵向偏移两倍时，进入滑动状态
                if (slideState == STATE_NONE && Math.abs(deltaX) > Math.abs(deltaY) * 2) {
                    slideState = STATE_SCROLL_PREPARE;
                }
                if (slideState == STATE_SCROLL_PREPARE) {  //处理滑动
                    //禁止父容器拦截事件，并按横向偏移滚动
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    // A leftward move gives negative deltaX and increases the scroll, clamped to
                    // 0..maxScrollX; scroll 100 with deltaX -40 and max 120 gives 140, clamped to
                    // 120.
                    int newScrollX = x1 - deltaX;
                    if (deltaX != 0) {
                        if (newScrollX < 0) {
                            newScrollX = 0;
                        } else if (newScrollX > maxScrollX) {
                            newScrollX = maxScrollX;
                        }
                        rootChildView.scrollTo(newScrollX, 0);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                slideState = STATE_NONE;
                //判断当前滑动距离与最大距离大小来选择展开/隐藏
                boolean isOpen = x1 - maxScrollX * 0.75 > 0;
                int newX = isOpen ? maxScrollX : 0;
                smoothScrollTo(newX, 0);
                if (null != slideListener) {
                    // Read right after startScroll, before any frame moves the child, so it
                    // reports 2 whenever the row was scrolled at release, even if it is now
                    // animating back to 0.
                    slideListener.onSlide(this, x, rootChildView.getScrollX() != 0 ? 2 : 0);
                }
                break;
            default:
                break;
        }
        // Stored on every action, down included, so the first move is measured from the down
        // point.
        lastX = x2;
        lastY = y2;
    }

    public void setCanBeOpened(boolean canBeOpened) {
        this.canBeOpened = canBeOpened;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setOnSlideListener(OnSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    /**
     * Lets the caller keep the parent from intercepting while a horizontal slide is in progress.
     */
    public boolean shouldRequestDisallowInterceptTouchEvent() {
        return slideState == STATE_SCROLL_PREPARE;
    }
}
