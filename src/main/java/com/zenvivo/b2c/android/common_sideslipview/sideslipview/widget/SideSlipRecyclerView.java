/*
 * Keeps the horizontal scroll views inside every bound row (id column_scroll_view), plus an
 * optional header, at one shared horizontal offset, and splits each gesture between list scrolling
 * and row scrolling. dispatchTouchEvent resets the gesture state on DOWN. onInterceptTouchEvent
 * claims moves that are mostly horizontal and past the touch slop, and dealMoveEvent then scrolls
 * every row by the finger delta. On UP, dealUpCancelEvent either flings all rows or snaps to a
 * column edge. mCurHorScrollX holds the shared offset, kept within 0..mMaxHorScrollX, and the
 * listener is told about horizontal and vertical scroll and fling transitions.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.b2c.android.common_sideslipview.R;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater.SideSlipRVAdapter;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnScrollStateChangedListener;

/**
 * Implements the row scroll-state callback so the first row can report when a horizontal fling
 * ends.
 */
public final class SideSlipRecyclerView extends RecyclerView implements RowHorizontalScrollView.OnRowScrollStateChangedListener {

    /**
     * Every callback except the vertical-fling stop in notifyStopVerticalFlingIfNeeded checks this
     * for null first.
     */
    private OnScrollStateChangedListener mScrollStateChangedListener;

    /**
     * Slop is in pixels; a move must pass it before it counts as horizontal or vertical.
     */
    private int mTouchSlop;
    /**
     * Fling limits are in pixels per second, matching computeCurrentVelocity(1000, ...).
     */
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;

    /**
     * Obtained in the constructor and again on attach if detach had recycled it; it is cleared on
     * each DOWN.
     */
    private VelocityTracker mVelocityTracker;
    // 列表竖向滑动时置为true，此后本次手势不再处理水平滑动
    private boolean processedByRV = false;
    // 每行的内容在水平方向都处于即将开始滑动还是已开始滑动状态
    private boolean horizontalScroll;

    // 每行的内容在竖直方向是否处于惯性滑动状态
    private boolean verFling;
    // 每行的内容在水平方向是否处于惯性滑动状态
    private boolean horFling;
    // 每行的内容在竖直方向是否处于手指触碰滑动或者惯性滑动状态
    private int mCurVerScrollState = SCROLL_STATE_IDLE;
    // 当前水平滑动的X坐标，若为-1代表尚未初始化
    private int mCurHorScrollX = -1;
    // 水平可滑动最大X位置
    private int mMaxHorScrollX = -1;
    // 按下时的X坐标
    private float mDownX, mLastX;
    // 按下时的Y坐标
    private float mDownY;

    // 设置列自动对齐
    private boolean columnAutoAlign;
    // 表头视图，非空则同步水平滑动
    private View mHeadView;
    // 表头滚动视图
    private HeadHorizontalScrollView mHeadColumnScrollView;
    /**
     * Supplies the total row width and the non-scrolling extra width used for the offset limits.
     */
    private SideSlipRVAdapter mRvAdapter;

    /**
     * Only the Context constructor is declared, so the touch thresholds are set up only here.
     */
    public SideSlipRecyclerView(@NonNull Context context) {
        super(context);
        initTouchConfiguration();
    }

    /**
     * Detach recycles and nulls the tracker, so a re-attached view needs a new one before touch
     * handling uses it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * In LTR, offset 0 is already a column edge, so no snap is done. In RTL the start position is
     * mMaxHorScrollX, so the snap is also skipped there.
     */
    private void adjustAlignEdgeIfNeeded() {
        if (columnAutoAlign && mCurHorScrollX > 0) {
            int layoutDirection = getLayoutDirection();
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                dealAlignForScrollLeft();
            } else if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                if (mCurHorScrollX < mMaxHorScrollX) {
                    dealAlignForScrollRight();
                }
            }
        }
    }

    /**
     * The scrollable range is row width minus the visible scroll area. For example, with width
     * 1080, extra width 300 and row 1500, the area is 780 and the max is 720. A row that fits
     * gives 0, and an unmeasured view (width 0) leaves the old value.
     */
    private void calMaxHorScrollXIfNeeded() {
        int rvWidth = getMeasuredWidth();
        if (rvWidth != 0 && mRvAdapter.calculateRowWidth() >= 0) {
            int horExtViewWidth = mRvAdapter.calHorExtViewWidth();
            int horScrollViewSize = rvWidth - horExtViewWidth;
            int calculateRowWidth = mRvAdapter.calculateRowWidth();
            mMaxHorScrollX = calculateRowWidth - horScrollViewSize;
            if (mMaxHorScrollX < 0) {
                mMaxHorScrollX = 0;
            }
        }
    }

    /**
     * Positive velocity means the finger moves right, so content must be able to scroll toward
     * offset 0 (direction -1). Zero velocity never counts as scrollable.
     */
    private boolean canScrollHorizontal(HorizontalScrollView view, int velocityX) {
        if (velocityX > 0) {
            return view.canScrollHorizontally(-1);
        } else if (velocityX < 0) {
            return view.canScrollHorizontally(1);
        }
        return false;
    }

    /**
     * 达到列自动对齐效果
     */
    private void dealAlignForScrollLeft() {
        // Column widths come from the first attached row, which assumes all rows share column
        // widths.
        LinearLayout columnContainer = getChildAt(0).findViewById(R.id.column_container);
        int columnCount = columnContainer.getChildCount();
        int columnWidthAccumulate = 0;
        int preWidthAccumulate = 0;
        int columnPos = 0;
        // Adds up widths until the running total reaches the offset. For columns 100, 120, 80 and
        // offset 150, the loop stops at column 1 with pre=100 and total=220.
        for (; columnPos < columnCount; columnPos++) {
            preWidthAccumulate = columnWidthAccumulate;
            columnWidthAccumulate += columnContainer.getChildAt(columnPos).getWidth();
            if (columnWidthAccumulate >= mCurHorScrollX) {
                break;
            }
        }
        if (columnWidthAccumulate != mCurHorScrollX) {
            int alignPosX;
            // Snaps back to the column's start when less than half of it is scrolled past. With
            // offset 150: 150-100=50 < 60, so the target is 100; with offset 170: 70 >= 60, so the
            // target is 220.
            if (mCurHorScrollX - preWidthAccumulate < columnContainer.getChildAt(columnPos).getWidth() / 2) {
                alignPosX = preWidthAccumulate;
            } else {
                alignPosX = columnWidthAccumulate;
            }
            smoothScrollHorizontalTo(alignPosX);
        }
    }

    /**
     * 达到列自动对齐效果
     */
    private void dealAlignForScrollRight() {
        int horExtViewWidth = mRvAdapter.calHorExtViewWidth();
        LinearLayout columnContainer = getChildAt(0).findViewById(R.id.column_container);
        int columnCount = columnContainer.getChildCount();
        int totalColumnWidth = mRvAdapter.calculateRowWidth();
        // In RTL the first child sits at the right, so this converts the offset into the distance
        // scrolled away from the right end. With total 1500, visible 780 and offset 600, the
        // target is 120.
        int targetWidth = totalColumnWidth - mCurHorScrollX - (getMeasuredWidth() - horExtViewWidth);
        int columnWidthAccumulate = 0;
        int preWidthAccumulate = 0;
        int columnPos = 0;
        for (; columnPos < columnCount; columnPos++) {
            preWidthAccumulate = columnWidthAccumulate;
            columnWidthAccumulate += columnContainer.getChildAt(columnPos).getWidth();
            if (columnWidthAccumulate >= targetWidth) {
                break;
            }
        }
        if (columnWidthAccumulate != targetWidth) {
            int alignX;
            // Here the overshoot past the target decides. With columns 100, 120 and target 120:
            // 220-120=100 > 60, so alignX becomes 100.
            if (columnWidthAccumulate - targetWidth > columnContainer.getChildAt(columnPos).getWidth() / 2) {
                alignX = preWidthAccumulate;
            } else {
                alignX = columnWidthAccumulate;
            }
            // This equals the RTL start offset (720 in the example), so 720-100 gives a scroll
            // target of 620.
            int initialScrollX = totalColumnWidth - (getMeasuredWidth() - horExtViewWidth);
            smoothScrollHorizontalTo(initialScrollX - alignX);
        }
    }

    /**
     * 处理MOVE事件
     */
    private boolean dealMoveEvent(float x, float y) {
        // deltaHor is measured from DOWN and decides the direction; horChanged is measured from
        // the last MOVE and is the step applied. For down 500, last 470 and now 450: deltaHor is
        // 50 and the step is 20.
        float deltaHor = mDownX - x;
        float deltaVer = y - mDownY;
        float horChanged = mLastX - x;
        mLastX = x;
        float horAbs = Math.abs(deltaHor);
        float verAbs = Math.abs(deltaVer);
        // Horizontal handling is skipped once the list has claimed this gesture. While a fling
        // runs, the first qualifying move only stops it rather than scrolling.
        if (horAbs >= verAbs && horAbs > mTouchSlop && !processedByRV) {
            if (!horFling) {
                scrollHorizontalBy((int) (horChanged));
            } else {
                stopFlingHorIfNeeded();
            }
            return true;
        } else if (horAbs < verAbs && verAbs > mTouchSlop && horizontalScroll) {
            return true;
        } else if (horAbs < verAbs && verAbs > mTouchSlop) {
            // A vertical move past the slop locks out horizontal handling until the next DOWN
            // resets this flag.
            processedByRV = true;
        }
        return false;
    }

    /**
     * 处理UP与Cancel事件
     */
    private void dealUpCancelEvent() {
        // Needs the UP or CANCEL event already added, which onTouchEvent does before calling here.
        mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
        int xVelocity = (int) mVelocityTracker.getXVelocity();
        // When a fling starts, its end is handled in onScrollStateChanged. Otherwise the offset is
        // resynced from row 0, the scroll session ends and the rows snap.
        if (!flingHorizontalIfNeeded(xVelocity)) {
            mCurHorScrollX = getCurHorizontalScrollXInt();
            horizontalScroll = false;
            if (null != mScrollStateChangedListener) {
                mScrollStateChangedListener.onStopHorScroll((View) getParent().getParent());
            }
            adjustAlignEdgeIfNeeded();
        }
    }

    /**
     * Flings each attached row that can move that way and returns true if at least one did. The
     * view registers itself only on row 0, so the fling end is reported once.
     */
    private boolean flingHorizontalInt(int velocityX) {
        boolean scrolled = false;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View linearLayout = getChildAt(i);
            RowHorizontalScrollView horizontalScrollView = linearLayout.findViewById(R.id.column_scroll_view);
            if (canScrollHorizontal(horizontalScrollView, velocityX)) {
                scrolled = true;
                horizontalScrollView.fling(-velocityX);
                if (i == 0) {
                    horizontalScrollView.setScrollStateListener(this);
                }
                // Only the first call per session reports the stop, because the helper clears
                // horizontalScroll.
                notifyStopHorScrollIfNeeded();
            }
        }
        return scrolled;
    }

    private void forceRefreshHeadInitialScrollX(){
        // Unlike refreshHeadInitialScrollX, this forces the value and also applies -1.
        mHeadColumnScrollView.forceRefreshInitialScrollX(mCurHorScrollX);
        mHeadColumnScrollView.requestLayout();
    }

    private int getAdjustedNextHorScrollX(int delta) {
        // -1 means the offset has not been read yet, so it is read lazily from the first row.
        if (mCurHorScrollX == -1) {
            mCurHorScrollX = getCurHorizontalScrollXInt();
        }
        int adjustedNextHorScrollX = mCurHorScrollX + delta;
        // Clamps into 0..max. For example, 700+50 with max 720 gives 720, and 10-30 gives 0.
        if (adjustedNextHorScrollX > mMaxHorScrollX) {
            adjustedNextHorScrollX = mMaxHorScrollX;
        } else if (adjustedNextHorScrollX < 0) {
            adjustedNextHorScrollX = 0;
        }
        return adjustedNextHorScrollX;
    }

    private int getCurHorizontalScrollXInt() {
        // The first attached row is the reference for the real offset; an empty list reports 0.
        if (getChildCount() > 0) {
            View linearLayout = getChildAt(0);
            View horizontalScrollView = linearLayout.findViewById(R.id.column_scroll_view);
            return horizontalScrollView.getScrollX();
        }
        return 0;
    }

    private void initTouchConfiguration() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mVelocityTracker = VelocityTracker.obtain();
    }

    private void notifyStopHorScrollIfNeeded(){
        // Clears the flag before notifying, so one session yields one stop callback.
        if (horizontalScroll) {
            horizontalScroll = false;
            if (null != mScrollStateChangedListener) {
                mScrollStateChangedListener.onStopHorScroll((View) getParent().getParent());
            }
        }
    }

    private void notifyStopVerticalFlingIfNeeded() {
        // Clears the flag before notifying, so the stop is sent only once per fling.
        if (verFling) {
            verFling = false;
            mScrollStateChangedListener.onStopVerticalFling();
        }
    }

    /**
     * 在水平方向滚动，同时把位移寄存到状态变量中
     */
    private void scrollHorizontalBy(int deltaX) {
        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }
        // The first step of a drag opens the horizontal session and sends the start callback.
        if (!horizontalScroll) {
            horizontalScroll = true;
            if (null != mScrollStateChangedListener) {
                mScrollStateChangedListener.onStartHorScroll((View) getParent().getParent());
            }
        }
        int adjustedNextHorScrollX = getAdjustedNextHorScrollX(deltaX);
        int preHorScrollX = mCurHorScrollX;
        mCurHorScrollX = adjustedNextHorScrollX;

        if (null != mHeadView) {
            // The header receives the clamped value, the same one the rows get.
            mHeadColumnScrollView.scrollTo(adjustedNextHorScrollX, 0);
        }
        for (int i = 0; i < childCount; i++) {
            View linearLayout = getChildAt(i);
            HorizontalScrollView horizontalScrollView = linearLayout.findViewById(R.id.column_scroll_view);
            horizontalScrollView.scrollTo(mCurHorScrollX, 0);
        }
        if (null != mScrollStateChangedListener) {
            // Sends both the new and the previous offset so the listener can tell the direction.
            mScrollStateChangedListener.onHorizontalScrollTo((View) getParent().getParent(), mCurHorScrollX, preHorScrollX);
        }
    }

    /**
     * The same fan-out as scrollHorizontalBy but animated, and without the start callback. Only
     * negative targets are changed (to 0); it is used for column snapping.
     */
    private void smoothScrollHorizontalTo(int scrollX) {
        int childCount = getChildCount();
        int preHorScrollX = mCurHorScrollX;
        if (childCount <= 0) {
            return;
        }
        if (scrollX < 0) {
            mCurHorScrollX = 0;
        } else {
            mCurHorScrollX = scrollX;
        }
        if (null != mHeadView) {
            mHeadColumnScrollView.smoothScrollTo(mCurHorScrollX, 0);
        }
        for (int i = 0; i < childCount; i++) {
            View linearLayout = getChildAt(i);
            HorizontalScrollView horizontalScrollView = linearLayout.findViewById(R.id.column_scroll_view);
            horizontalScrollView.smoothScrollTo(mCurHorScrollX, 0);
        }
        if (null != mScrollStateChangedListener) {
            mScrollStateChangedListener.onHorizontalScrollTo((View) getParent().getParent(), mCurHorScrollX, preHorScrollX);
        }
    }

    /**
     * Only acts while a row fling is running. It stops the fling by passing a copy of the DOWN
     * event to the header and to each row's scroll view, each copy recycled right after.
     */
    private void stopFlingHorIfNeededInt(MotionEvent event) {
        if (horFling) {
            if (null != mScrollStateChangedListener) {
                mScrollStateChangedListener.onStopHorizontalFling((View) getParent().getParent());
            }
            // 若HeadView存在，也向表头转发事件以停止其惯性滚动
            if (mHeadView != null) {
                MotionEvent headEvent = MotionEvent.obtain(event);
                mHeadColumnScrollView.onTouchEvent(headEvent);
                headEvent.recycle();
            }
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View linearLayout = getChildAt(i);
                HorizontalScrollView horizontalScrollView = linearLayout.findViewById(R.id.column_scroll_view);
                MotionEvent rowEvent = MotionEvent.obtain(event);
                horizontalScrollView.onTouchEvent(rowEvent);
                rowEvent.recycle();
            }
            horFling = false;
            // After the stop, the real offset is reread from row 0. The listener gets the same
            // value as both new and previous offset, because nothing moved.
            mCurHorScrollX = getCurHorizontalScrollXInt();
            if (null != mScrollStateChangedListener) {
                mScrollStateChangedListener.onHorizontalScrollTo((View) getParent().getParent(), mCurHorScrollX, mCurHorScrollX);
            }
        }
    }

    public boolean canScrollVertical(){
        // True if the list can scroll either up or down.
        return canScrollVertically(1) || canScrollVertically(-1);
    }

    public void clearMaxHorScrollX(){
        // -1 marks the range as unknown, so the next initialCurScrollXIfNeeded recomputes it and
        // resets the offset.
        mMaxHorScrollX = -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before interception and child dispatch, so every gesture resets its state here,
        // even when a child ends up handling it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                processedByRV = false;
                mVelocityTracker.clear();
                mLastX = mDownX = ev.getX();
                mDownY = ev.getY();
            }
            break;
            case MotionEvent.ACTION_UP:
                // 抬起时速度低于惯性阈值，停止水平惯性滑动
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                // The tracker only holds events added in onTouchEvent since the last DOWN.
                int absXVelocity = (int) Math.abs(mVelocityTracker.getXVelocity());
                int childCount = getChildCount();
                if (absXVelocity < mMinFlingVelocity && childCount > 0 ) {
                    stopFlingHorIfNeeded();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // 快速滑动行内容
    public boolean flingHorizontalIfNeeded(int velocityX) {
        // Velocity must strictly exceed the system minimum, and there must be rows to fling.
        int absVelocityX = Math.abs(velocityX);
        int childCount = getChildCount();
        if (absVelocityX > mMinFlingVelocity && childCount > 0) {
            horFling = flingHorizontalInt(velocityX);
            // 若HeadView存在，也设置HeadView中的滚动条为惯性滚动
            if (horFling && mHeadView != null && canScrollHorizontal(mHeadColumnScrollView, velocityX)) {
                mHeadColumnScrollView.fling(-velocityX);
            }
            if (horFling && null != mScrollStateChangedListener) {
                // Sends the negated velocity, which is the direction the scroll offset moves.
                mScrollStateChangedListener.onHorizontalFling((View) getParent().getParent(), -velocityX);
            }
            return horFling;
        }
        return false;
    }

    public int getCurHorizontalScrollX() {
        return mCurHorScrollX;
    }

    public int getMaxHorScrollX(){
        return mMaxHorScrollX;
    }

    /**
     * 初始化水平方向上位置
     */
    public void initialCurScrollXIfNeeded() {
        // Runs only while the range is unknown, either the first time or after clearMaxHorScrollX.
        if (mMaxHorScrollX == -1) {
            calMaxHorScrollXIfNeeded();
            // RTL content starts at the maximum offset. If the view is unmeasured, the max stays
            // -1, so the offset becomes -1 (unset).
            if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                mCurHorScrollX = mMaxHorScrollX;
            } else {
                mCurHorScrollX = 0;
            }
            // Updates the header only when it is out of step, using the forcing variant.
            if(mHeadColumnScrollView != null && mHeadColumnScrollView.getScrollX() != mCurHorScrollX){
                forceRefreshHeadInitialScrollX();
            }
        }
    }

    public boolean isHorFling() {
        return horFling;
    }

    public boolean isVerFling() {
        return verFling;
    }

    /**
     * HorizontalScrollView水平回调
     */
    @Override
    public void onCurScrollXChanged(View sv, int scrollX) {
        // Ignores the given scrollX and rereads the offset from the first row.
        mCurHorScrollX = getCurHorizontalScrollXInt();
    }

    /**
     * 水平滑动超过阈值时拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept;

        int action = event.getAction();
        // Takes over UP during a horizontal drag so onTouchEvent can fling or snap.
        if (action == MotionEvent.ACTION_UP && horizontalScroll) {
            intercept = true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float deltaX = mDownX - event.getX();
            float deltaY = event.getY() - mDownY;
            float absDeltaX = Math.abs(deltaX);
            float absDeltaY = Math.abs(deltaY);
            // Uses the total movement since DOWN, so the same slop test as dealMoveEvent decides
            // the claim.
            if (absDeltaX >= absDeltaY && absDeltaX > mTouchSlop) {
                intercept = true;
            } else {
                intercept = super.onInterceptTouchEvent(event);
                // 列表拦截了竖向滑动时，停止行的水平惯性滑动
                if (intercept) {
                    MotionEvent downEvent = MotionEvent.obtain(event);
                    downEvent.setAction(MotionEvent.ACTION_DOWN);
                    stopFlingHorIfNeededInt(downEvent);
                    downEvent.recycle();
                    processedByRV = true;

                }
            }
        } else {
            intercept = super.onInterceptTouchEvent(event);
        }
        return intercept;
    }

    /**
     * 每次列表的内容大小有变化，都会触发重新计算水平可滑动的最大值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recomputes the range after every measure once an adapter is set, so row or size changes
        // update the max.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (null != mRvAdapter) {
            calMaxHorScrollXIfNeeded();
        }
    }

    /**
     * Called by row 0's scroll view, registered in flingHorizontalInt. A false state means that
     * scroll has stopped.
     */
    @Override
    public void onScrollStateChanged(View scrollView, boolean scrollState) {
        // fling行、调整滚动位置、触摸滚动列表完毕后
        if (!scrollState) {
            int preHorScrollX = mCurHorScrollX;
            mCurHorScrollX = getCurHorizontalScrollXInt();
            if (null != mScrollStateChangedListener) {
                mScrollStateChangedListener.onHorizontalScrollTo((View) getParent().getParent(), mCurHorScrollX, preHorScrollX);
            }
            // Reports the fling end only if the fling flag was still set.
            if (horFling) {
                horFling = false;
                if (null != mScrollStateChangedListener) {
                    mScrollStateChangedListener.onStopHorizontalFling((View) getParent().getParent());
                }
            }

            // Snaps to a column edge after a fling, the same as after a slow release.
            adjustAlignEdgeIfNeeded();
            // fling完毕之后，以本项目的滑动处理逻辑来说，必须为空
            ((RowHorizontalScrollView) scrollView).setScrollStateListener(null);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy != 0) {
            if (null != mScrollStateChangedListener) {
                mScrollStateChangedListener.onVerticalScroll((View) getParent().getParent(), dy);
            }
        }
    }

    /**
     * 竖向拖动、快速fling行、触摸拖动行，实现水平方向滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        boolean handled = false;
        boolean processed = false;
        switch (event.getAction()) {
            // If the list consumes DOWN, a running row fling is stopped. This DOWN returns early
            // and is never added to the velocity tracker.
            case MotionEvent.ACTION_DOWN:
                // 列表消费了按下事件时，停止行的水平惯性滑动
                handled = super.onTouchEvent(event);
                if (handled) {
                    MotionEvent downEvent = MotionEvent.obtain(event);
                    stopFlingHorIfNeededInt(downEvent);
                    downEvent.recycle();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // When the move is handled here, super is skipped below, so the list does not
                // scroll.
                handled = dealMoveEvent(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release is added before the velocity is computed. The processed flag
                // prevents it from being added a second time below.
                mVelocityTracker.addMovement(event);
                // A horizontal session ends here by fling or snap, and the list never sees the
                // release.
                if (horizontalScroll) {
                    dealUpCancelEvent();
                    return true;
                }
                processed = true;
                break;
            default:
                break;
        }
        if (!processed) {
            mVelocityTracker.addMovement(event);
        }
        // Moves handled horizontally are consumed; all other events go to the list's own handling.
        return handled ? true : super.onTouchEvent(event);
    }

    public void refreshHeadInitialScrollX(){
        // Does nothing while the offset is unset (-1).
        if(mCurHorScrollX != -1){
            mHeadColumnScrollView.setInitialScrollX(mCurHorScrollX);
            mHeadColumnScrollView.requestLayout();
        }
    }

    /**
     * Jumps at once with no animation and no start-scroll callback. Only negative targets are
     * changed (to 0).
     */
    public void scrollHorizontalTo(int scrollX) {
        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }
        int preHorScrollX = mCurHorScrollX;
        if (scrollX < 0) {
            mCurHorScrollX = 0;
        } else {
            mCurHorScrollX = scrollX;
        }
        if (null != mHeadView) {
            mHeadColumnScrollView.scrollTo(mCurHorScrollX, 0);
        }
        for (int i = 0; i < childCount; i++) {
            View linearLayout = getChildAt(i);
            HorizontalScrollView horizontalScrollView = linearLayout.findViewById(R.id.column_scroll_view);
            horizontalScrollView.scrollTo(mCurHorScrollX, 0);
        }
        if (null != mScrollStateChangedListener) {
            mScrollStateChangedListener.onHorizontalScrollTo((View) getParent().getParent(), mCurHorScrollX, preHorScrollX);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // The cast means any adapter other than SideSlipRVAdapter, or null, throws
        // ClassCastException.
        mRvAdapter = (SideSlipRVAdapter) adapter;
    }

    public void setColumnAutoAlign(boolean columnAutoAlign) {
        this.columnAutoAlign = columnAutoAlign;
    }

    /**
     * Links the header's scroll view back to this list and applies the current offset if it is
     * known.
     */
    public void setHeadView(View view, boolean isLeftView) {
        mHeadView = view;
        mHeadColumnScrollView = view.findViewById(R.id.column_scroll_view);
        if (mHeadColumnScrollView != null) {
            mHeadColumnScrollView.setRecyclerView(this, isLeftView);
        }

        refreshHeadInitialScrollX();
    }

    public void setScrollStateChangedListener(OnScrollStateChangedListener scrollChangedListener) {
        mScrollStateChangedListener = scrollChangedListener;
    }

    /**
     * Makes a DOWN event at (0,0) with the current time, so a fling can be stopped without a real
     * touch.
     */
    public void stopFlingHorIfNeeded() {
        long now = SystemClock.uptimeMillis();
        MotionEvent downEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        stopFlingHorIfNeededInt(downEvent);
        downEvent.recycle();
    }

    public boolean canScrollVertical(int direction) {
        return canScrollVertically(direction);
    }

    /**
     * 重写滚动到不同状态的监听，主要针对垂直方向;
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        boolean isSlide = false;

        // The state is tracked even without a listener, so later transitions compare against the
        // right previous state.
        int preScrollState = mCurVerScrollState;
        mCurVerScrollState = state;
        if (null == mScrollStateChangedListener) {
            return;
        }

        // 之前处于静止或拖动状态
        if (preScrollState == SCROLL_STATE_IDLE || preScrollState == SCROLL_STATE_DRAGGING) {
            isSlide = true;
        }
        // Entering SETTLING from IDLE or DRAGGING starts a fling; coming from a drag also ends the
        // drag first.
        if (isSlide && state == SCROLL_STATE_SETTLING) {
            if (preScrollState == SCROLL_STATE_DRAGGING) {
                mScrollStateChangedListener.onStopVerticalScroll();
            }
            mScrollStateChangedListener.onStartVerticalFling();
            verFling = true;
        }
        // 检测到列表从快速滑动效果中停止
        if (preScrollState == SCROLL_STATE_SETTLING && mCurVerScrollState == SCROLL_STATE_IDLE) {
            mScrollStateChangedListener.onStopVerticalFling();
            verFling = false;
        }

        // 检测到列表滑动手指拖动滚动事件，即Idle变为DRAGGING
        if (preScrollState == SCROLL_STATE_IDLE && mCurVerScrollState == SCROLL_STATE_DRAGGING) {
            mScrollStateChangedListener.onStartVerticalScroll();
        }

        // 检测到列表从滑动手指拖动状态中停止
        if (preScrollState == SCROLL_STATE_DRAGGING && mCurVerScrollState == SCROLL_STATE_IDLE) {
            mScrollStateChangedListener.onStopVerticalScroll();
            notifyStopVerticalFlingIfNeeded();
        }
    }
}
