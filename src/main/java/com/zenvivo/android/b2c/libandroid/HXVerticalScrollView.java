/*
 * Implements a vertical LinearLayout that moves its own scroll position and the scrollable
 * children under it as one continuous scroll, with sticky top and bottom views kept in place by a
 * StickyProcesser. onInterceptTouchEvent decides for each gesture whether a child keeps the
 * events. Once this view takes them, finger deltas go through actionMove into scroll, and the
 * release velocity goes through fling into an OverScroller that computeScroll drains frame by
 * frame. scroll calls dispatchScroll, which splits a delta between nested views and this view,
 * then refreshes sticky views and notifies listeners. onMeasure remeasures children to get the
 * content height and scroll range that scrolling clamps to, and it builds the mChildren snapshot
 * that findViewByOffset searches. Animated and stepwise programmatic scrolls use a ValueAnimator
 * and a main-thread Handler.
 */
package com.zenvivo.android.b2c.libandroid;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.hx_vertical_scrollview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：ScrollView支持吸顶、惯性滚动，子View支持垂直滚动自己，支持动画滚动，支持View是否测量自己
 */

public class HXVerticalScrollView extends LinearLayout {

    /**
     * Drag state for the current gesture. It starts at DRAG_DEFAULT on each down event, and
     * resetDragDirection locks it to vertical or horizontal once movement passes the touch slop.
     */
    private static final int DRAG_DEFAULT = 0;
    private static final int DRAG_VERTICAL = 1;
    private static final int DRAG_HORIZONTAL = 2;

    //向上方向，滚动时通常向下滚动
    public static final int DIRECTION_UP = 1;
    //向下方向，滚动时通常向上滚动
    public static final int DIRECTION_DOWN = -1;
    //默认滚顶吸底动画时间
    public static final int DEFAULT_ANIMATION_DURATION = 500;
    //默认平滑滚动的动画时间
    public static final int DEFAULT_ANIMATION_DURATION_200 = 200;
    //默认滚动减速因子
    public static final int DEFAULT_DECELERATE_FACTOR = 3;
    //默认最大高度系数
    public static final int MAX_MEASURE_HEIGHT_SCALE = 10;

    //VelocityTracker:速度监测
    private VelocityTracker mVelocityTracker;

    //最大/最小速度值，最小速度用来判断是否能产生惯性滑动，过小不能产生，最大速度：在惯性滚动的时候设置最大速度限制
    private final int mMaximumVelocity, mMinimumVelocity;

    //屏幕上一次触摸点Y坐标
    private float mLastEventY = 0;
    //记录触摸点
    private float mEventX, mEventY;
    /**
     * Raw screen coordinates of the down event. isXYInView compares them with getLocationOnScreen
     * results, so they must be raw and not view-relative.
     */
    private float mEventScreenX, mEventScreenY;
    //拖动偏移方向
    private int mDragDirection = DRAG_DEFAULT;
    //滑动距离及坐标，voverscroller：惯性滑动用，scroller.getCurry()获取Y坐标，mlastScrollY则是当前最新的Y坐标
    private final OverScroller mScroller;
    /**
     * Baseline that turns OverScroller positions into deltas: fling sets it to the current scroll
     * Y and computeScroll advances it each frame. It is public, so a write from outside changes
     * the next computed delta.
     */
    public int mLastScrollY;
    //允许被判定为滚动的最小距离
    private final int mTouchSlop;

    /**
     * Direct child under the down point, found in content coordinates at down time. The
     * interception checks and scroll-end propagation consult it for the rest of the gesture. It is
     * this view itself when no child covers the point.
     */
    private View mEventView;

    /**
     * Largest scroll Y this view can reach, max(content height - measured height, 0) from
     * onMeasure; scrollSelf clamps to it.
     */
    private int mScrollRange;
    /**
     * True while the latest movement points toward the top of the content, that is a finger moving
     * down or a negative dy.
     */
    private boolean isCurrentScrollDown = false;

    /**
     * One-shot request set by resetStickyBottom and consumed by the next onLayout.
     */
    private boolean isNeedResetStickyBottom = false;
    /**
     * 是否自动调整底部吸底View
     */
    private boolean isAutoResetStickyBottom = false;

    /**
     * Reused buffer for getLocationOnScreen, so hit testing allocates nothing per event.
     */
    private int[] mViewLocation = new int[2];

    /**
     * Scroll position from restored state, waiting for the next layout that reports a change. It
     * is zeroed once applied and on detach.
     */
    private int mCurrentScrollY = 0;

    /**
     * When true, onTouchEvent consumes events without scrolling, and interception stops just
     * before it would take a vertical drag.
     */
    private boolean disableToucheEvent = false;

    /**
     * When true, a drag toward the top is left to children once this view is already at scroll Y
     * 0.
     */
    private boolean notInterceptEventWhenCanNotScrollDown = true;
    //虚拟吸顶高度
    private int mVirtualStickHeight = 0;

    //多指操作时是否有手指抬起
    private boolean isActionPointerUp = false;

    public OnScrollEndListener onScrollEndListener;
    /**
     * Created lazily by getScrollEndHandler and used only while onScrollEndListener is set.
     */
    private ScrollEndHandler mScrollEndHandler;

    public OnScrollDownListener onScrollDownListener;
    /**
     * True when the gesture began at scroll Y 0 and no zero or positive delta has been dispatched
     * since; notifyScrollDown reads it and clears it.
     */
    private boolean isStartPosition = false;

    public OnVerticalScrollListener onVerticalScrollListener;
    /**
     * Limits onScrollStart to one call between down events; only the intercepted down resets it,
     * so a fling after the drag does not report a new start.
     */
    private boolean hasScrollStart;

    /**
     * Whether onLayout reapplies a restored scroll position.
     */
    private boolean retainLastScrollY = true;

    /**
     * When set, onLayout snaps back to the top if the current scroll Y exceeds the latest scroll
     * range, for example after children shrink.
     */
    private boolean fitViewAddOrMove = false;
    /**
     * Sum of the visible children's measured heights and vertical margins, plus this view's
     * vertical padding, computed in onMeasure.
     */
    private int mContentHeight;
    /**
     * This view's measured height, used as the visible extent.
     */
    private int mGlobalVisibleHeight;
    /**
     * Multiplier for the AT_MOST height given to wrap_content children. With the default 10 and a
     * 2000 px view, such a child may measure up to 20000 px.
     */
    private int measureHeightScale = MAX_MEASURE_HEIGHT_SCALE;

    public HXVerticalScrollView(Context context) {
        this(context, null);
    }

    public HXVerticalScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Orientation is forced to vertical because all offsets come from child tops and bottoms. The
     * touch slop and fling limits come from ViewConfiguration, scaled for the device density.
     */
    public HXVerticalScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new OverScroller(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
    }


    /**
     * The delta is the previous Y minus the current Y, so a finger moving up from 500 to 480 gives
     * +20, which scrollUp turns into a larger scroll Y. mLastEventY is updated after scrolling, so
     * each move applies only the distance since the last event.
     */
    private void actionMove(MotionEvent event) {
        int deltaY = (int) (mLastEventY - event.getY());
        notifyScrollStart();
        scroll(deltaY);
        //记录本次触摸点Y坐标
        mLastEventY = event.getY();
    }

    /**
     * Velocity is measured in pixels per second and capped at the maximum fling speed. It is then
     * negated, so an upward flick, which has a negative Y velocity, flings toward a larger scroll
     * Y. Without a tracker, as after a cancel, nothing flings.
     */
    private void actionUp() {
        if (mVelocityTracker == null) {
            return;
        }
        mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
        int yVelocity = (int) -mVelocityTracker.getYVelocity();
        fling(yVelocity);
    }

    /**
     * Reuses the tracker when one exists, so each gesture starts from empty history.
     */
    private void initOrResetVelocityTracker() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else {
            mVelocityTracker.clear();
        }
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Stopping the OverScroller ends the fling at once, because computeScroll forwards deltas only
     * while computeScrollOffset returns true.
     */
    public void abortAnimation() {
        //中止惯性滚动
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    /**
     * True whenever scroll Y is not 0, meaning there is content above. DIRECTION_DOWN is -1, so
     * this checks the negative direction.
     */
    public boolean canScrollDown() {
        return canScrollVertically(DIRECTION_DOWN);
    }

    /**
     * True while scroll Y plus the visible height is still below the content height, meaning
     * content remains below.
     */
    public boolean canScrollUp() {
        return canScrollVertically(DIRECTION_UP);
    }

    /**
     * Uses the heights from the last onMeasure, not the children's current scroll state. With
     * content 3000, visible 1800 and scroll Y 1200, direction 1 returns false because 3000 <= 1200
     * + 1800.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        if (direction > 0) {
            return !(mContentHeight <= getScrollY() + mGlobalVisibleHeight);
        } else {
            return getScrollY() != 0;
        }
    }

    /**
     * Drains a running fling. The change since mLastScrollY goes through scroll, so the fling is
     * split between nested children and this view the same way a drag is; moving from 100 to 130
     * dispatches 30. Another frame is requested only while the scroller is still running.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            int dy = y - mLastScrollY;
            mLastScrollY = y;
            notifyScrollStart();
            scroll(dy);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Supplies the extent and range that getCouldScrollBottomOffset and scrollToBottom read.
     */
    @Override
    public int computeVerticalScrollExtent() {
        return mGlobalVisibleHeight;
    }

    @Override
    public int computeVerticalScrollRange() {
        return mContentHeight;
    }

    /**
     * Velocities below the system minimum are ignored. The fling bounds in Y are unlimited, so the
     * scroller never stops at an edge on its own; clamping happens in scroll, where scrollUp calls
     * abortAnimation at the end of the range. A positive velocity moves toward a larger scroll Y.
     */
    public void fling(int velocityY) {
        if (Math.abs(velocityY) < mMinimumVelocity) {
            return;
        }
        mLastScrollY = getScrollY();
        //velocityY表示向下滚顶，所以我们看到的列表是正的值，fling的时候要取反
        mScroller.fling(0, mLastScrollY, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postInvalidateOnAnimation();
    }

    /**
     * Distance left to the bottom, computed as range minus scroll offset minus extent. With
     * content 3000, scroll Y 1000 and visible 1500, it returns 500.
     */
    public int getCouldScrollBottomOffset() {
        return computeVerticalScrollRange() - computeVerticalScrollOffset() - computeVerticalScrollExtent();
    }

    /**
     * Returns 1 when this view or a nested view consumed some part of dy, and 0 when nothing
     * moved. Sticky top and bottom views are refreshed after every dispatch, and listeners get the
     * requested dy rather than the distance actually moved.
     */
    public int scroll(int dy) {
        int result = dispatchScroll(dy);
        mStickyProcesser.sticky();
        mStickyProcesser.stickyBottom();
        notifyScroll(dy);
        return result;
    }

    /**
     * True only when the child implements IScrollSelf and the down point lies inside the view it
     * names.
     */
    private boolean isIScrollSelf(View needScrollChild) {
        if (needScrollChild instanceof IScrollSelf) {
            return isXYInView(((IScrollSelf) needScrollChild).getScrollSelfView());
        }
        return false;
    }

    /**
     * Only the first named view that contains the down point decides. For a drag toward the top it
     * returns true when that view can still scroll down. Otherwise it returns true when the view
     * can scroll up, which leaves the gesture to that view.
     */
    private boolean isIMultiScrollSelf(View needScrollChild, boolean isCurrentScrollDown) {
        if (!(needScrollChild instanceof IMultiScrollSelf)) {
            return false;
        }
        View[] scrollSelfViews = ((IMultiScrollSelf) needScrollChild).getScrollSelfView();
        if (scrollSelfViews == null || scrollSelfViews.length == 0) {
            return false;
        }
        for (View myView : scrollSelfViews) {
            if (isXYInView(myView)) {
                if (isCurrentScrollDown && !HXVerticalScrollUtil.canScrollDown(myView)) {
                    return false;
                }
                return isCurrentScrollDown || HXVerticalScrollUtil.canScrollUp(myView);
            }
        }
        return false;
    }

    /**
     * 按方向分发滚动距离：dy大于0向上滚动，dy小于0向下滚动
     */
    private int dispatchScroll(int dy) {
        // Zero and positive deltas clear isStartPosition, so only drags that keep moving toward
        // the top from the start position reach onScrollDowWhenFirstPosition.
        if (dy == 0) {
            isStartPosition = false;
            return dy;
        }
        if (dy > 0) {
            isStartPosition = false;
            isCurrentScrollDown = false;
            return scrollUp(dy);
        } else {
            isCurrentScrollDown = true;
            return scrollDown(dy);
        }
    }

    /**
     * Moves toward the top of the content, with dy negative. It first finds the child just below
     * the sticky area. A nested HXVerticalScrollView gets the whole delta; failing that, a gesture
     * child pinned under the sticky area may claim it; then a scrollable child pinned there is
     * scrolled; only after that does this view move. Any unconsumed part is dispatched again
     * recursively, so one delta can move the parent and then a child.
     */
    private int scrollDown(int dy) {
        int scrollY = getScrollY();
        int offset = scrollY + getPaddingTop();
        // Height of the sticky area currently pinned at the top, real plus virtual. The child that
        // scrolls is the one just below it.
        int stickyHeight = mStickyProcesser.getCurrentStickyViewHeight() + mVirtualStickHeight;
        //获取当前滚动位置下的子View，注意分割线。
        View needScrollChild = findViewByOffset(offset + stickyHeight);
        View couldScrollChild = HXVerticalScrollUtil.getCouldScrolledView(needScrollChild);
        //1、有孩子可以滚，直接包孩，且不在吸顶位置，那么let child scroll
        if (couldScrollChild != this && couldScrollChild instanceof HXVerticalScrollView) {
            HXVerticalScrollView childScrollBar = (HXVerticalScrollView) couldScrollChild;
            childScrollBar.invalidate();
            // A nested scroll view that moved anything consumes the whole delta. If it returns 0,
            // this view goes on to try itself.
            if (childScrollBar.scroll(dy) == 1) {
                handleScrollEnd();
                return 1;
            }
        }
        //2 内部特殊判断滚动（目前仅处理gesture的情况），孩在吸顶位置，就只让孩子去做。
        if (couldScrollChild instanceof IGestureScroller && offset == (needScrollChild.getTop() - stickyHeight)) {
            IGestureScroller childGesture = (IGestureScroller) couldScrollChild;
            if (childGesture.useGesture() && childGesture.canScrollVerticalWhenSticky(-1)) {
                abortAnimation();
                return 0;
            }
        }
        //3、孩子能不能滚动
        int offsetY = HXVerticalScrollUtil.getScrollTopOffset(couldScrollChild, scrollY);
        int childDy = dy;
        if (offsetY < 0) {
            childDy = Math.max(offsetY, dy);
        }
        boolean couldChildScroll = HXVerticalScrollUtil.canScrollDown(couldScrollChild);
        boolean isChildScrollSelf = isScrollSelf(couldScrollChild);
        int remainDy;
        //对孩子及其自身宿主做内部处理
        if (couldChildScroll && !isChildScrollSelf && needScrollChild != this && (offset == (needScrollChild.getTop() - stickyHeight))) {
            scrollChild(couldScrollChild, childDy);
            remainDy = dy - childDy;
            handleScrollEnd();
        } else if (!canScrollDown()) {
            return 0;
        } else {
            View secondOffsetView = findViewByOffset(offset + childDy + stickyHeight);
            // couldNext is true when this step would carry the parent past the scrollable child
            // now under the sticky area. The parent then stops where that child is pinned. With
            // scroll Y 400, childDy -50 and a target of 380, the parent moves -20 and passes -30
            // on, which the recursive call gives to the child.
            boolean couldNext = needScrollChild != this && needScrollChild != secondOffsetView && couldChildScroll && !isChildScrollSelf;
            int targetScrollY;
            if (couldNext) {
                targetScrollY = needScrollChild.getTop() - getPaddingTop() - stickyHeight;
                remainDy = childDy + scrollY - targetScrollY;
            } else {
                remainDy = dy - childDy;
                targetScrollY = scrollY + childDy;
            }
            // Being already at the target means no progress, and returning 0 here also ends the
            // recursion.
            if (scrollY == targetScrollY) {
                return 0;
            }
            scrollSelf(targetScrollY);
            handleScrollEnd();
        }
        // Only a leftover that still points toward the top is dispatched again; a zero leftover
        // ends the call with 1.
        if (remainDy < 0) {
            return scrollDown(remainDy);
        }
        return 1;
    }

    /**
     * Mirror of scrollDown for a positive dy, toward the bottom of the content. The sticky height
     * used here is the one the processor reports for the child under the current sticky area, not
     * the current sticky height itself.
     */
    private int scrollUp(int dy) {
        int scrollY = getScrollY();
        int offset = scrollY + getPaddingTop();
        View sticky = findViewByOffset(offset + (mStickyProcesser.getCurrentStickyViewHeight() + mVirtualStickHeight));
        int stickyHeight = mStickyProcesser.getStickyViewHeight(sticky) + mVirtualStickHeight;
        View needScrollChild = findViewByOffset(offset + stickyHeight);
        View couldScrollChild = HXVerticalScrollUtil.getCouldScrolledView(needScrollChild);
        //1、优先孩子滚，到了最下端，让孩子自己滚动，不要影响父亲
        if (couldScrollChild != this && couldScrollChild instanceof HXVerticalScrollView) {
            HXVerticalScrollView childScrollBar = (HXVerticalScrollView) couldScrollChild;
            childScrollBar.invalidate();
            if (childScrollBar.scroll(dy) == 1) {
                handleScrollEnd();
                return 1;
            }
        }
        //2 内部特殊判断滚动（目前仅处理gesture的情况），孩在吸顶位置，就只让孩子去做。
        if (couldScrollChild instanceof IGestureScroller && offset == (needScrollChild.getTop() - stickyHeight)) {
            IGestureScroller childGesture = (IGestureScroller) couldScrollChild;
            if (childGesture.useGesture() && childGesture.canScrollVerticalWhenSticky(1)) {
                abortAnimation();
                return 0;
            }
        }
        //3 自身孩子是否能滚动
        int offsetY = HXVerticalScrollUtil.getScrollBottomOffset(couldScrollChild, offset);
        int childDy = dy;
        if (offsetY > 0) {
            childDy = Math.min(offsetY, dy);
        }
        boolean couldChildScroll = HXVerticalScrollUtil.canScrollUp(couldScrollChild);
        // At the end of the range with nothing to scroll, any fling is stopped, so computeScroll
        // stops feeding deltas.
        if ((scrollY == mScrollRange && !couldChildScroll)) {
            abortAnimation();
            return 0;
        }
        boolean isChildScrollSelf = isScrollSelf(couldScrollChild);
        int remainDy;
        if (couldChildScroll && !isChildScrollSelf && needScrollChild != this && (offset == (needScrollChild.getTop() - stickyHeight))) {
            scrollChild(couldScrollChild, childDy);
            handleScrollEnd();
            remainDy = dy - childDy;
        } else if (!canScrollUp()) {
            return 0;
        } else {
            View secondOffsetView = findViewByOffset(offset + childDy + stickyHeight);
            View secondCouldScrollView = HXVerticalScrollUtil.getCouldScrolledView(secondOffsetView);
            // The next child counts as a stop point when its scrollable view can still scroll
            // toward its bottom or is a sticky view, and when the child is not marked to scroll
            // itself.
            boolean secondCouldScroll = HXVerticalScrollUtil.canScrollUp(secondCouldScrollView) || mStickyProcesser.isStickyView(secondCouldScrollView);
            secondCouldScroll = secondCouldScroll && !isScrollSelf(secondOffsetView);
            boolean couldNext = secondOffsetView != this && needScrollChild != secondOffsetView && secondCouldScroll;
            int targetScrollY;
            if (couldNext) {
                // The parent stops where the next child's top meets the sticky area. With scroll Y
                // 100, dy 80 and a target of 150, the parent moves 50 and passes 30 on. The
                // leftover is computed from dy, not from childDy.
                targetScrollY = secondOffsetView.getTop() - getPaddingTop();
                targetScrollY -= stickyHeight;
                remainDy = dy + scrollY - targetScrollY;
            } else {
                targetScrollY = scrollY + childDy;
                remainDy = dy - childDy;
            }
            if (scrollY == targetScrollY) {
                return 0;
            }
            scrollSelf(targetScrollY);
            handleScrollEnd();
        }
        if (remainDy > 0) {
            return scrollUp(remainDy);
        }
        return 1;
    }

    /**
     * Hit-tests the down point against the view's on-screen bounds, with the edges counted as
     * inside. Views that are GONE or INVISIBLE never match, and the test uses the measured size,
     * not the laid-out size.
     */
    private boolean isXYInView(View view) {
        if (view == null) {
            return false;
        }
        if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
            return false;
        }
        view.getLocationOnScreen(mViewLocation);
        int viewX = mViewLocation[0];
        int viewY = mViewLocation[1];
        //触摸点小于控件坐标点
        if (mEventScreenX < viewX || mEventScreenX > (viewX + view.getMeasuredWidth())) {
            return false;
        }
        //触摸点小于控件坐标点
        return !(mEventScreenY < viewY) && !(mEventScreenY > (viewY + view.getMeasuredHeight()));
    }

    /**
     * Only sets a flag; the bottom sticky view is repositioned on the next onLayout, so a layout
     * pass must follow.
     */
    public void resetStickyBottom() {
        isNeedResetStickyBottom = true;
    }

    /**
     * 是否自动调整底部吸底View，适合用于滚动内容中底部内容高度不一致的场景调用
     *
     * @param autoResetStickyBottom true： 设置自动调整 、false： 不自动调整
     */
    public void setAutoResetStickyBottom(boolean autoResetStickyBottom) {
        this.isAutoResetStickyBottom = autoResetStickyBottom;
    }

    /**
     * 禁用或打开滑动事件
     */
    public void setDisableToucheEvent(boolean disable) {
        this.disableToucheEvent = disable;
    }

    /**
     * 当不能向下滚动的时候，是否不拦截事件
     */
    public void setNotInterceptEventWhenCanNotScrollDown(boolean notInterceptEventWhenCanNotScrollDown) {
        this.notInterceptEventWhenCanNotScrollDown = notInterceptEventWhenCanNotScrollDown;
    }

    /**
     * 设置虚拟吸顶高度
     */
    public void setVirtualStickHeight(int height) {
        // Also passed to the sticky processor so that both use the same virtual height. Changing
        // it does not remeasure children.
        this.mVirtualStickHeight = height;
        mStickyProcesser.setVirtualStickHeight(mVirtualStickHeight);
    }

    /**
     * 设置吸顶View的TranslateZ
     */
    public void setStickViewTranslateZ(int height) {
        mStickyProcesser.setStickViewTranslateZ(height);
    }

    /**
     * InterceptTouchEvent ActionDown
     */
    private void interceptTouchEventActionDown(MotionEvent event) {
        // Everything recorded here is per-gesture state that later moves and the release depend
        // on. Aborting the fling lets a touch stop inertia before the new gesture starts.
        isStartPosition = getScrollY() == 0;
        isCurrentScrollDown = false;
        isActionPointerUp = false;
        hasScrollStart = false;
        mLastEventY = event.getY();
        mDragDirection = DRAG_DEFAULT;
        abortAnimation();
        mEventX = event.getX();
        mEventY = event.getY();
        mEventScreenX = event.getRawX();
        mEventScreenY = event.getRawY();
        initOrResetVelocityTracker();
        mVelocityTracker.addMovement(event);
        // Down Y plus scroll Y converts the point into content coordinates, which is the space
        // child tops and bottoms are in.
        mEventView = findViewByOffset((int) (mEventY + getScrollY()));
        // Marks this view, and any nested scroll view under the finger, as touched, so scroll-end
        // detection waits for the release.
        handleScrollEndTouch(true);
        View self = HXVerticalScrollUtil.getCouldScrolledView(mEventView);
        if (self instanceof IGestureScroller) {
            ((IGestureScroller) self).onActionDown();
        }
        if (onMyTouchListener != null) {
            onMyTouchListener.onTouchDown();
        }
    }

    /**
     * InterceptTouchEvent ActionMove ActionUp
     */
    private Boolean interceptTouchEventActionMoveOrUp(MotionEvent event) {
        //多触点中的
        if (isActionPointerUp) {
            // Once any pointer has gone up, this view stops intercepting for the rest of the
            // gesture.
            return Boolean.FALSE;
        }
        float endY = event.getY();
        float endX = event.getX();
        float dx = Math.abs(endX - mEventX);
        float dy = Math.abs(endY - mEventY);
        // Distances are measured from the down point, not from the last move, so the drag
        // direction is decided on total travel.
        resetDragDirection(dx, dy);
        //垂直滚动
        if (mDragDirection == DRAG_VERTICAL) {
            //当前下滚动
            isCurrentScrollDown = endY - mEventY > 0;
            // The checks run in a fixed order, and any of them can leave the gesture with a child
            // before this view takes it: a gesture child pinned under the sticky area, pulling
            // toward the top while already at the top, IScrollSelf and IMultiScrollSelf areas, an
            // unpinned scrollable child, and children marked isScrollMyself.
            if (needGestureChildSelf(isCurrentScrollDown)) {
                return Boolean.FALSE;
            }
            if (notInterceptEventWhenCanNotScrollDown && isCurrentScrollDown && !canScrollDown()) {
                return Boolean.FALSE;
            }

            //默认支持,我自己滚动
            if (isIScrollSelf(mEventView)) {
                return Boolean.FALSE;
            }
            if (isIMultiScrollSelf(mEventView, isCurrentScrollDown)) {
                return Boolean.FALSE;
            }
            // A touched child that can still scroll toward its top keeps a drag toward the top
            // while its top is below this view's top edge and no sticky area is shown.
            if (mEventView != null && mEventView != this && HXVerticalScrollUtil.canScrollDown(HXVerticalScrollUtil.getCouldScrolledView(mEventView))) {
                if (isCurrentScrollDown && this.getScrollY() + this.getPaddingTop() < mEventView.getTop() && (mStickyProcesser.getCurrentStickyViewHeight() + mVirtualStickHeight) == 0) {
                    return Boolean.FALSE;
                }
            }
            //子View自己滚动：它能滚动时不拦截，不能滚动时拦截
            if (isScrollSelf(mEventView)) {
                View currentEventView = mEventView;
                boolean canScrollVertically = isCurrentScrollDown ? HXVerticalScrollUtil.canScrollDown(currentEventView) : HXVerticalScrollUtil.canScrollUp(currentEventView);
                // The negation means this view takes over only when the child has run out of room
                // in the drag direction.
                return !canScrollVertically;
            }
            if (disableToucheEvent) {
                return Boolean.FALSE;
            }
            // Taking the event here also applies its movement, because the event that triggers
            // interception is not delivered to onTouchEvent. mLastEventY still holds the down Y,
            // so this first step includes the slop distance.
            mVelocityTracker.addMovement(event);
            actionMove(event);
            return Boolean.TRUE;
        }
        // Until the movement passes the slop in either direction, the default interception
        // decides.
        if (dx < mTouchSlop && dy < mTouchSlop) {
            return super.onInterceptTouchEvent(event);
        }
        // Past the slop but not vertical: the result of
        // HXVerticalScrollUtil.forbidScrollHorizontal on the touched child decides.
        return HXVerticalScrollUtil.forbidScrollHorizontal(mEventView);
    }

    /**
     * 拦截事件时，吸顶的手势子View是否自己处理滚动
     */
    private boolean needGestureChildSelf(boolean isCurrentScrollDown) {
        // Applies only when the touched child is pinned exactly under its sticky area and its
        // scrollable view is an IGestureScroller that uses gestures and reports that it can scroll
        // in the drag direction.
        View couldScrolledView = HXVerticalScrollUtil.getCouldScrolledView(mEventView);
        boolean isGesture = couldScrolledView instanceof IGestureScroller;
        if (isGesture && isViewSticky(mEventView)) {
            IGestureScroller interruptIGestureScroller = (IGestureScroller) couldScrolledView;
            if (isCurrentScrollDown && interruptIGestureScroller.useGesture() && interruptIGestureScroller.canScrollVerticalWhenSticky(DIRECTION_DOWN)) {
                return true;
            }
            return !isCurrentScrollDown && interruptIGestureScroller.useGesture() && interruptIGestureScroller.canScrollVerticalWhenSticky(DIRECTION_UP);
        }
        return false;
    }

    /**
     * 判断是否是孩子
     */
    private boolean isRealChild(View view) {
        // Only direct, non-GONE children count, so scrollToChildView ignores grandchildren and
        // hidden views.
        if (view == null) {
            return false;
        }
        if (view.getVisibility() == GONE) {
            return false;
        }
        int cnt = this.getChildCount();
        if (cnt == 0) {
            return false;
        }
        for (int i = 0; i < cnt; i++) {
            if (view == this.getChildAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Children added without params still get this class's LayoutParams, with every scroll flag
     * false.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * Per-child flags that measuring, sticky handling and touch routing read; every flag defaults
     * to false.
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {

        /**
         * 当View的LayoutParams的参数设置true的时候，自动把自己view处理成自己滚动
         */
        public boolean isScrollMyself = false;

        /**
         * true：自动吸顶、false，不吸顶
         */
        public boolean isSticky = false;

        /**
         * true：自动吸底、false，不吸底
         */
        public boolean isStickyBottom = false;

        /**
         * 是否是自测量View，true：自己测量自己高度，false：父容器给予高度
         */
        public boolean isMeasureSelf = false;

        /**
         * 是否需要减去吸顶区域
         */
        public boolean isSubStickyHeight = false;

        /**
         * 是否需要减去虚拟区域
         */
        public boolean isSubVirtualStickHeight = false;

        @SuppressLint("CustomViewStyleable")
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // The flags come from the library's own styleable, so they can be set as child
            // attributes in XML. The TypedArray is recycled after reading.
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.hxVerticalScrollView);
            if (a == null)
                return;
            isScrollMyself = a.getBoolean(R.styleable.hxVerticalScrollView_isScrollMyself, false);
            isSticky = a.getBoolean(R.styleable.hxVerticalScrollView_isSticky, false);
            isStickyBottom = a.getBoolean(R.styleable.hxVerticalScrollView_isStickyBottom, false);
            isSubStickyHeight = a.getBoolean(R.styleable.hxVerticalScrollView_isSubStickHeight, false);
            isSubVirtualStickHeight = a.getBoolean(R.styleable.hxVerticalScrollView_isSubVirtualStickHeight, false);
            isMeasureSelf = a.getBoolean(R.styleable.hxVerticalScrollView_isMeasureSelf, false);
            a.recycle();

        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public LayoutParams(LinearLayout.LayoutParams p) {
            super(p);

        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }


        public void setMeasureSelf(boolean measureSelf) {
            this.isMeasureSelf = measureSelf;
        }

        public void setScrollMyself(boolean scrollMyself) {
            isScrollMyself = scrollMyself;
        }

        public void setSticky(boolean sticky) {
            isSticky = sticky;
        }

        public void setStickyBottom(boolean stickyBottom) {
            isStickyBottom = stickyBottom;
        }

        public void setSubStickyHeight(boolean subStickyHeight) {
            isSubStickyHeight = subStickyHeight;
        }

        public void setSubVirtualStickHeight(boolean subVirtualStickHeight) {
            isSubVirtualStickHeight = subVirtualStickHeight;
        }
    }

    /**
     * The saved position is not applied here because the children may not be laid out yet;
     * onLayout applies it once a changed layout arrives.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SaveState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SaveState saveState = (HXVerticalScrollView.SaveState) state;
        super.onRestoreInstanceState(saveState.getSuperState());
        mCurrentScrollY = saveState.getScrollPosition();
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        // Adds only this view's current scroll Y to the parent state.
        Parcelable superState = super.onSaveInstanceState();
        SaveState manager = new SaveState(superState);
        manager.setScrollPosition(getScrollY());
        return manager;
    }

    /**
     * The parcel holds the super state followed by one int, and the Parcel constructor reads them
     * in the same order writeToParcel writes them.
     */
    public static class SaveState extends BaseSavedState {
        private int scrollPosition;

        public SaveState(Parcelable superState) {
            super(superState);
        }

        public SaveState(Parcel source) {
            super(source);
            scrollPosition = source.readInt();
        }

        public int getScrollPosition() {
            return scrollPosition;
        }

        public void setScrollPosition(int scrollPosition) {
            this.scrollPosition = scrollPosition;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(scrollPosition);
        }

        public static final Parcelable.Creator<SaveState> CREATOR
                = new Parcelable.Creator<SaveState>() {
            @Override
            public SaveState createFromParcel(Parcel in) {
                return new SaveState(in);
            }

            @Override
            public SaveState[] newArray(int size) {
                return new SaveState[size];
            }
        };
    }

    /**
     * 孩子进行相应位置的滚动
     */
    private void scrollChild(View oldChild, int dy) {
        // For an AbsListView, scrollListBy moves its rows; any other view is shifted with
        // scrollBy.
        if (oldChild instanceof AbsListView) {
            ((AbsListView) oldChild).scrollListBy(dy);
        } else {
            oldChild.scrollBy(0, dy);
        }
    }

    /**
     * 滚动自己
     */
    private void scrollSelf(int y) {
        // Clamps to the range 0 to mScrollRange, so with a range of 1200 a request for 1500 lands
        // on 1200. It calls the inherited scrollTo directly and does nothing when the position
        // would not change.
        if (y < 0) {
            y = 0;
        } else if (y > mScrollRange) {
            y = mScrollRange;
        }
        if (y == getScrollY()) {
            return;
        }
        super.scrollTo(0, y);
    }

    /**
     * Runs the stepwise scroll for scrollToTopWithEveryChild and scrollToBottomWithEveryChild.
     * Each message applies arg1 through scroll, then reposts itself after arg2 ms while this view,
     * or the child at its top edge, can still move in the direction stored in what. Pending
     * messages are dropped on detach.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mScrollHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int dy = msg.arg1;
            int ms = msg.arg2;
            int direction = msg.what;
            scroll(dy);
            // Only the child at the top edge is checked, without the sticky height, so a
            // scrollable child further down does not keep the loop going.
            View needScrollChild = findViewByOffset(getScrollY() + getPaddingTop());
            //还没到位置
            if (canParentOrChildScrollUp(direction, needScrollChild) || canParentOrChildScrollDown(direction, needScrollChild)) {
                Message temp = Message.obtain();
                temp.arg1 = dy;
                temp.arg2 = ms;
                temp.what = direction;
                mScrollHandler.sendMessageDelayed(temp, ms);
            }
        }

        private boolean canParentOrChildScrollDown(int direction, View needScrollChild) {
            return (canScrollDown() || HXVerticalScrollUtil.canScrollDown(needScrollChild)) && direction == DIRECTION_DOWN;
        }

        private boolean canParentOrChildScrollUp(int direction, View needScrollChild) {
            return (canScrollUp() || HXVerticalScrollUtil.canScrollUp(needScrollChild)) && direction == DIRECTION_UP;
        }

    };

    /**
     * 动画滚动到指定位置
     */
    private void scrollWithAnimation(int startScrollY, int targetScrollY, int duration, OnScrollEndListener onScrollEndListener) {
        // Negative durations become 0 because ValueAnimator.setDuration rejects negative values.
        if (duration < 0) {
            duration = 0;
        }
        // Uses three keyframes: from the current position to startScrollY, then to the target.
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), startScrollY, targetScrollY);
        animator.setDuration(duration);
        // Each frame uses scrollTo instead of scrollSelf, so the animated value is not clamped to
        // mScrollRange. Sticky views are refreshed, but scroll listeners are not notified.
        animator.addUpdateListener(valueAnimator -> {

            scrollTo(0, (Integer) valueAnimator.getAnimatedValue());

            mStickyProcesser.sticky();
            mStickyProcesser.stickyBottom();
        });
        // Calls the listener passed in, not the onScrollEndListener field it shadows, when the
        // animator ends.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                if (onScrollEndListener != null) {
                    onScrollEndListener.onScrollEnd();
                }
            }
        });
        animator.setInterpolator(new DecelerateInterpolator(DEFAULT_DECELERATE_FACTOR));
        animator.start();
    }

    /**
     * Moves only this view, clamped, and reports the change that actually happened: from 100 with
     * a request of 50, listeners get -50. Children are not scrolled.
     */
    public void scrollParent(int scrollY) {
        int oldScrollY = getScrollY();
        scrollSelf(scrollY);
        notifyScroll(getScrollY() - oldScrollY);
    }

    /**
     * A negative distance makes each step move toward the top. Steps repeat every repeatTime ms
     * until neither this view nor the child at its top edge can move; with distance 30 and
     * repeatTime 16, scroll(-30) runs every 16 ms. The first step also waits one interval.
     */
    public void scrollToTopWithEveryChild(int distance, int repeatTime) {
        Message message = Message.obtain();
        message.arg1 = -Math.abs(distance);
        message.arg2 = repeatTime;
        message.what = DIRECTION_DOWN;

        mScrollHandler.sendMessageDelayed(message, repeatTime);
    }

    /**
     * A positive distance with DIRECTION_UP steps toward the bottom in the same way.
     */
    public void scrollToBottomWithEveryChild(int distance, int repeatTime) {
        Message message = Message.obtain();
        message.arg1 = Math.abs(distance);
        message.arg2 = repeatTime;
        message.what = DIRECTION_UP;

        mScrollHandler.sendMessageDelayed(message, repeatTime);
    }

    public void scrollToTop(OnScrollEndListener listener) {
        scrollToTop(DEFAULT_ANIMATION_DURATION, listener);
    }

    /**
     * When the view is already at the top, this returns at once and the listener is not called.
     */
    public void scrollToTop(int duration, OnScrollEndListener listener) {
        int scrollY = getScrollY();
        if (scrollY <= 0) {
            return;
        }
        scrollWithAnimation(scrollY, 0, duration, listener);
    }

    public void scrollToBottom(OnScrollEndListener listener) {
        scrollToBottom(DEFAULT_ANIMATION_DURATION, listener);
    }

    /**
     * bottomScrollY stays 0 when no content remains below, so the check below returns without
     * animating or calling the listener. With content 3000 and visible 1800, it is 1200.
     */
    public void scrollToBottom(int duration, OnScrollEndListener listener) {
        int scrollY = getScrollY();
        int bottomScrollY = 0;
        if (canScrollUp()) {
            bottomScrollY = Math.max(computeVerticalScrollRange() - computeVerticalScrollExtent(), 0);
        }
        if (scrollY >= bottomScrollY) {
            return;
        }
        scrollWithAnimation(scrollY, bottomScrollY, duration, listener);
    }

    public void smoothScrollTo(int destScrollY, OnScrollEndListener onScrollEndListener) {
        smoothScrollTo(destScrollY, DEFAULT_ANIMATION_DURATION_200, onScrollEndListener);
    }

    /**
     * The destination is not clamped before animating.
     */
    public void smoothScrollTo(int destScrollY, int duration, OnScrollEndListener onScrollEndListener) {
        scrollWithAnimation(getScrollY(), destScrollY, duration, onScrollEndListener);
    }

    public void scrollToChildView(View childView, OnScrollEndListener onScrollEndListener) {
        scrollToChildView(childView, DEFAULT_ANIMATION_DURATION, onScrollEndListener);
    }

    public void scrollToChildView(View childView, int duration, OnScrollEndListener onScrollEndListener) {
        // A view that is not a visible direct child is ignored, and the listener is not called.
        if (!isRealChild(childView)) {
            return;
        }
        int offset = mStickyProcesser.getStickyViewHeight(childView);
        // The target puts the child's top just under its sticky area. It is clamped to the
        // scroll range.
        int targetScrollY = Math.max(0, Math.min(childView.getTop() - offset - getPaddingTop(), mScrollRange));
        scrollWithAnimation(getScrollY(), targetScrollY, duration, onScrollEndListener);
    }

    public void setOnScrollEndListener(OnScrollEndListener onScrollEndListener) {
        this.onScrollEndListener = onScrollEndListener;
    }

    public void setOnScrollDownListener(OnScrollDownListener onScrollDownListener) {
        this.onScrollDownListener = onScrollDownListener;
    }

    public void setOnVerticalScrollListener(OnVerticalScrollListener onVerticalScrollListener) {
        this.onVerticalScrollListener = onVerticalScrollListener;
    }

    /**
     * Called before every drag step and fling frame; only the first call after a down reaches the
     * listener.
     */
    private void notifyScrollStart() {
        if (onVerticalScrollListener == null || hasScrollStart) {
            return;
        }
        hasScrollStart = true;
        onVerticalScrollListener.onScrollStart();
    }

    /**
     * isSticky is true whenever the processor has a current sticky view. The boolean argument is
     * dy > 0, and the single-int overload receives dy itself, not a scroll position.
     */
    private void notifyScroll(int dy) {
        if (onVerticalScrollListener != null) {
            boolean isSticky = mStickyProcesser.getCurrentStickyView() != null;
            onVerticalScrollListener.onScroll(isSticky, getScrollY(), dy > 0);
            onVerticalScrollListener.onScroll(dy);
        }
    }

    /**
     * Fires at release only if the gesture began at scroll Y 0 and the latest movement pointed
     * toward the top, that is the user pulled down while already at the top. Clearing the flag
     * limits it to one call.
     */
    private void notifyScrollDown() {
        if (isStartPosition && isCurrentScrollDown) {
            isStartPosition = false;
            if (onScrollDownListener != null) {
                onScrollDownListener.onScrollDowWhenFirstPosition();
            }
        }
    }

    /**
     * Each scroll step notifies the ScrollEndHandler, which reports onScrollEnd through the
     * callback set in getScrollEndHandler. Without a listener nothing is tracked.
     */
    private void handleScrollEnd() {
        if (onScrollEndListener != null) {
            ScrollEndHandler mScrollEndHandler = getScrollEndHandler();
            mScrollEndHandler.scroll();
        }
    }

    /**
     * Passes the touch state down, recursively, to a nested HXVerticalScrollView under the down
     * point, so its end detection also waits for the release.
     */
    private void handleScrollEndTouch(boolean isOnTouch) {
        if (onScrollEndListener != null) {
            ScrollEndHandler mScrollEndHandler = getScrollEndHandler();
            mScrollEndHandler.setOnTouch(isOnTouch);
        }
        //上下滚动的时候，要把孩子的滚动结束监测也考虑进去
        View couldScrollView = HXVerticalScrollUtil.getCouldScrolledView(mEventView);
        if (couldScrollView != this && couldScrollView instanceof HXVerticalScrollView) {
            ((HXVerticalScrollView) couldScrollView).handleScrollEndTouch(isOnTouch);
        }
    }

    /**
     * Created once and kept. Its callback reads the field when it runs, so a listener set later
     * takes effect.
     */
    private ScrollEndHandler getScrollEndHandler() {
        if (mScrollEndHandler == null) {
            mScrollEndHandler = new ScrollEndHandler();
            mScrollEndHandler.setOnScrollListener(new ScrollEndHandler.OnScrollListener() {
                @Override
                public void onScrollEnd() {
                    if (onScrollEndListener != null) {
                        onScrollEndListener.onScrollEnd();
                    }
                }
            });
        }
        return mScrollEndHandler;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, pending step messages would keep scrolling a detached view. Clearing
        // mCurrentScrollY drops any restored position that has not been applied yet.
        mScrollHandler.removeCallbacksAndMessages(null);
        mCurrentScrollY = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Releasing the tracker before the down handler makes it obtain a fresh tracker
                // for the new gesture.
                releaseVelocityTracker();
                interceptTouchEventActionDown(ev);
                // A touch inside an IScrollSelf view is not intercepted at down; later moves still
                // go through the checks.
                if (isIScrollSelf(mEventView)) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                return interceptTouchEventActionMoveOrUp(ev);

            case MotionEvent.ACTION_UP:
                notifyScrollDown();
                handleScrollEndTouch(false);
                // The release also goes through the move checks, so a vertical drag that is
                // recognised late can still be taken here.
                return interceptTouchEventActionMoveOrUp(ev);

            case MotionEvent.ACTION_POINTER_UP:
                // From here until the next down, moves and the release return false from
                // interception.
                isActionPointerUp = true;
                break;

            case MotionEvent.ACTION_CANCEL:
                notifyScrollDown();
                handleScrollEndTouch(false);
                break;

        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch is still consumed while disabled; it just scrolls nothing.
        if (disableToucheEvent) {
            return true;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                actionMove(event);
                handleScrollEndTouch(true);
                break;

            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                mLastEventY = 0;
                handleScrollEndTouch(false);
                break;

            case MotionEvent.ACTION_UP:
                notifyScrollDown();
                // The fling runs before the tracker is released because it reads the tracker's
                // velocity. Once the tracker is released, the UP event is not added to it.
                actionUp();
                releaseVelocityTracker();
                handleScrollEndTouch(false);
                break;
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(event);
        }
        // Always returns true, so this view keeps receiving the gesture once it has it.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The bottom sticky view is repositioned after a layout change, after resetStickyBottom,
        // or on every layout when auto reset is on.
        if (changed || isNeedResetStickyBottom || isAutoResetStickyBottom) {
            isNeedResetStickyBottom = false;
            mStickyProcesser.stickyBottom();
        }
        if (fitViewAddOrMove && getScrollY() > mScrollRange) {
            scrollSelf(0);
        }
        // A restored position is applied on the first layout that reports a change, clamped
        // through scrollSelf, and consumed so that it runs only once.
        if (changed && mCurrentScrollY != 0 && retainLastScrollY) {
            int lastY = mCurrentScrollY;
            mCurrentScrollY = 0;
            scrollSelf(lastY);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // LinearLayout measures first and sets this view's own size. The loop then remeasures some
        // children and sums the heights, but this view's measured height does not change.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sticky children are refreshed first because the sticky-height adjustments below ask the
        // processor for heights.
        mStickyProcesser.setStickyChildren();
        mContentHeight = getPaddingBottom() + getPaddingTop();
        //步骤1：获取所有的子控件并测量
        mChildren = getEffectiveChildren();
        int childCount = mChildren.size();
        //最大可用高度，子View的状态
        int maxHeight = getMeasuredHeight();
        for (int i = 0; i < childCount; i++) {
            View child = mChildren.get(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            LayoutParams py = null;
            if (lp instanceof LayoutParams) {
                py = (LayoutParams) lp;
            }

            //测量单个子View
            if (py != null && py.isSubStickyHeight && lp.height == ViewGroup.LayoutParams.MATCH_PARENT) { //需要吸顶高度
                int stickyHeight = mStickyProcesser.getStickyViewHeight(child);
                int subVirtualStickHeight = 0;
                if (py.isSubVirtualStickHeight) {
                    subVirtualStickHeight = mVirtualStickHeight;
                }
                //废弃掉直接设置的高度，给孩子自动测量
                //widthMeasureSpec已经有计算过最大宽度
                //从wrap-content补丁高度
                //由于页面布局中高度被固定了,所以需要重新调整下高度再传给子View.
                int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
                int childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        maxHeight - getPaddingTop() - getPaddingBottom() - stickyHeight - subVirtualStickHeight, View.MeasureSpec.EXACTLY);
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {//需要虚拟高度
                if (py != null && py.isSubVirtualStickHeight) {
                    // Only the virtual height is removed here; measureChild still subtracts this
                    // view's padding.
                    int childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight - mVirtualStickHeight, View.MeasureSpec.EXACTLY);
                    measureChild(child, widthMeasureSpec, childHeightMeasureSpec);
                } else {
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                }
            } else if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT && !isMeasureSelf(child)) {
                int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
                // AT_MOST lets wrap_content children grow past the viewport, up to
                // measureHeightScale times its height. Children marked isMeasureSelf, and children
                // with fixed heights, keep their size from LinearLayout's pass.
                int childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measureHeightScale * maxHeight, View.MeasureSpec.AT_MOST);
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
            // Margins count toward the content height, so the scroll range covers them.
            mContentHeight = mContentHeight + child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }

        //步骤2测量自身大小
        mScrollRange = Math.max(mContentHeight - maxHeight, 0);
        mGlobalVisibleHeight = maxHeight;
    }

    /**
     * Child View是否需要滚动自己
     */
    private boolean isScrollSelf(View scrollSelfView) {
        if (scrollSelfView == null) {
            return false;
        }
        ViewGroup.LayoutParams py = scrollSelfView.getLayoutParams();
        if (py instanceof HXVerticalScrollView.LayoutParams) {
            return ((HXVerticalScrollView.LayoutParams) py).isScrollMyself;
        }
        return false;
    }

    /**
     * Child View是否自己测量高度
     */
    public boolean isMeasureSelf(View selfMeasureView) {
        if (selfMeasureView == null) {
            return false;
        }
        ViewGroup.LayoutParams py = selfMeasureView.getLayoutParams();
        if (py instanceof HXVerticalScrollView.LayoutParams) {
            return ((HXVerticalScrollView.LayoutParams) py).isMeasureSelf;
        }
        return false;
    }

    /**
     * Child View 是否是吸顶View
     */
    public boolean isViewSticky(View measureView) {
        // Exact equality: the child counts as stuck only when its top sits precisely at this
        // view's top edge plus the sticky height the processor reports for it.
        return (this.getScrollY() + this.getPaddingTop()) == (measureView.getTop() - mStickyProcesser.getStickyViewHeight(measureView));
    }

    /**
     * 获取所有非GONE的子View
     */
    private List<View> getEffectiveChildren() {
        // Builds a fresh list on every measure; findViewByOffset searches this snapshot until the
        // next measure.
        List<View> children = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                children.add(child);
            }
        }
        return children;
    }

    /**
     * 根据Y坐标获得下当前触摸点下的view
     */
    private View findViewByOffset(int offset) {
        // Offsets are content coordinates, and a child covers the half-open range from top to
        // bottom. With children spanning 0–300 and 300–800, offset 300 returns the second one.
        // Padding, margins and space past the last child return this view.
        int textCount = mChildren.size();
        if (textCount == 0) {
            return this;
        }
        View child;
        for (int i = 0; i < textCount; i++) {
            child = mChildren.get(i);
            // Visibility is checked again because it may have changed since the snapshot was
            // taken.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            if (child.getTop() <= offset && child.getBottom() > offset) {
                return child;
            }
        }
        return this;
    }

    private void resetDragDirection(float dx, float dy) {
        //手势版垂直判定
        if (mDragDirection == DRAG_DEFAULT) {
            // The direction is decided once per gesture. With a slop of 8, dx 5 and dy 20 make it
            // vertical. Equal dx and dy beyond the slop leave it undecided, so a later move can
            // still decide it.
            if (dy > mTouchSlop && dy > dx) {
                mDragDirection = DRAG_VERTICAL;
            } else if (dx > mTouchSlop && (dy < dx)) {
                mDragDirection = DRAG_HORIZONTAL;
            }
        }
    }

    public interface OnScrollEndListener {

        void onScrollEnd();

    }

    public interface OnScrollDownListener {

        void onScrollDowWhenFirstPosition();

    }

    public void setFitViewAddOrMove(boolean fitViewAddOrMove) {
        this.fitViewAddOrMove = fitViewAddOrMove;
    }

    public void setRetainLastScrollY(boolean retainLastScrollY) {
        this.retainLastScrollY = retainLastScrollY;
    }

    public interface OnVerticalScrollListener {

        void onScroll(boolean isSticky, int scrollY, boolean isUpToDown);
        /**
         * Receives the dy of each dispatched scroll despite the parameter name; implementing it is
         * optional.
         */
        default void onScroll(int scrollY){}
        void onScrollStart();

    }

    /**
     * 设置自适应高度子View的最大测量高度倍数，默认10倍
     */
    public void setMeasureHeightScale(int globalHeightScale) {
        // Takes effect on the next measure pass; nothing here requests one.
        measureHeightScale = globalHeightScale;
    }


    public void setOnStickyStatusChangeListener(OnStickyStatusChangeListener onStickyStatusChangeListener) {
        mStickyProcesser.setOnStickyStatusChangeListener(onStickyStatusChangeListener);
    }

    /**
     * setOnTouchListener below overloads View.setOnTouchListener by parameter type instead of
     * replacing it. The listener gets only onTouchDown, called from the intercepted down.
     */
    private com.zenvivo.android.b2c.libandroid.listener.OnTouchListener onMyTouchListener;

    public void setOnTouchListener(com.zenvivo.android.b2c.libandroid.listener.OnTouchListener onTouchListener) {
        this.onMyTouchListener = onTouchListener;
    }

    /**
     * Assigned when the field initializers run, which is after the LinearLayout constructor
     * returns, so it is still unset while that constructor runs.
     */
    private StickyProcesser mStickyProcesser = new StickyProcesser(this);
    /**
     * Non-GONE children captured by the latest onMeasure. findViewByOffset reads this list, and it
     * stays null until the first measure.
     */
    public List<View> mChildren;

}
