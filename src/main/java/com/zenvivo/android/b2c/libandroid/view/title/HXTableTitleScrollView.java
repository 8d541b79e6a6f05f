/*
 * Horizontal scroller for a table's title row that, given per-column pixel widths from
 * setTitleColumnWidth, moves its resting position onto column boundaries. It has three snap modes:
 * align to any column, keep chosen columns whole, or keep a chosen run of columns whole as one
 * block. The add methods clear the other lists and turn column alignment off, and scrollEnd checks
 * the modes in that order. Scroll changes feed a lazily built ScrollHandler whose end callback
 * runs scrollEnd, which computes a target and animates to it before the registered listener hears
 * the end. In column-alignment mode, fling is replaced by an animation to a snapped projected
 * position.
 */
package com.zenvivo.android.b2c.libandroid.view.title;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;

import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollListener;
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollListenerImpl;
import com.zenvivo.android.b2c.libandroid.util.FlingUtil;
import com.zenvivo.android.b2c.libandroid.util.ScrollHandler;

import java.util.ArrayList;
import java.util.List;

public class HXTableTitleScrollView extends HorizontalScrollView {
    /**
     * Returned by the snap calculations when no adjustment is needed; callers compare against it
     * before animating.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * Duration in milliseconds of the snap animation started by scrollEnd.
     */
    private static final int SCROLL_END_ANIMATION_DURATION = 200;
    /**
     * The snapping fling animation started by fling, kept so ACTION_DOWN can cancel it.
     */
    private ValueAnimator flingAnimator;
    /**
     * Created on first use by getScrollHandler.
     */
    private ScrollHandler mHandler;
    /**
     * Last index given to isTitleRangeChanged; starts at 0.
     */
    private int mPreVisibleTitleStartIndex;
    /**
     * 滑动停止后需要完整显示的标题下标
     */
    private List<Integer> mShowCompleteTitleTitleIndexes;
    /**
     * 滑动停止后，需要作为一个整体完全展示的标题下标被添加到这
     */
    private List<Integer> mShowCompleteTogetherTitleIndexes;
    /**
     * 各个列的宽度
     */
    private int[] mTitleColumnWidth;
    /**
     * Besides receiving callbacks, this gates everything driven by the ScrollHandler: while it is
     * null, onScrollChanged feeds nothing to the handler and no snap runs after a touch scroll.
     */
    private OnTableScrollListener onScrollListener;
    /**
     * Set to false for the length of a scrollTo(duration, ...) animation so its frames are not
     * reported to the ScrollHandler as scrolling.
     */
    private boolean isNotifyListener = true;
    /**
     * Last x seen in onScrollChanged, used to drop calls where only y changed.
     */
    private int lastScrollX = 0;
    /**
     * Column-alignment snap mode; it also switches fling to the snapping animation.
     */
    private boolean isShowCompleteTitleWhenScroll = false;
    /**
     * 滑动停止时是否以起始位置对齐列（否则以结束位置对齐）
     */
    private boolean isScrollRestrainFromStart = true;

    public HXTableTitleScrollView(Context context) {
        this(context, null);
    }

    public HXTableTitleScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTableTitleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True when the column lies wholly inside [startX, endX], both edges inclusive.
     */
    private boolean isAllInMiddle(int startX, int endX, int columnStartX, int columnEndX) {
        return columnStartX >= startX && columnEndX <= endX;
    }

    /**
     * True when the column straddles the right edge endX, with endX strictly inside it.
     */
    private boolean isEndXInMiddle(int endX, int columnStartX, int columnEndX) {
        return columnStartX < endX && columnEndX > endX;
    }

    /**
     * True when the column straddles the left edge startX, with startX strictly inside it.
     */
    private boolean isStartXInMiddle(int startX, int columnStartX, int columnEndX) {
        return columnStartX < startX && startX < columnEndX;
    }

    /**
     * 计算滑动结束状态下可见的列下标
     */
    public List<Integer> getVisibleTitleRange() {
        List<Integer> result = new ArrayList<>();
        if (mTitleColumnWidth == null || mTitleColumnWidth.length == 0) {
            return result;
        }
        int scrollX = getScrollX();
        int viewWidth = getWidth();
        int lastVisibleEffectScrollX;
        // Uses the x where scrollEnd's snap would settle rather than the current x, so the result
        // describes the resting state; the together-block mode is not considered here.
        if (isShowCompleteTitleWhenScroll) {
            lastVisibleEffectScrollX = getFinalScrollXWhenShowTitleComplete(scrollX);
        } else {
            if (mShowCompleteTitleTitleIndexes != null && mShowCompleteTitleTitleIndexes.size() > 0) {
                lastVisibleEffectScrollX = getFinalScrollXWhenShowSomeTitleComplete(scrollX);
                // No listed column straddles an edge, so the current x is already the resting
                // position.
                if (lastVisibleEffectScrollX == INVALID_VALUE) {
                    lastVisibleEffectScrollX = scrollX;
                }
            } else {
                lastVisibleEffectScrollX = scrollX;
            }
        }
        int lastVisibleEffectEndX = lastVisibleEffectScrollX + viewWidth;
        // Walks the columns, accumulating left edges, and lists each one that overlaps the
        // viewport. With no snap mode, widths [100,100,100], viewport 150 and x 120, column 0
        // (0..100) is left out, column 1 (100..200) straddles the left edge, and column 2
        // (200..300) straddles the right edge 270, giving [1,2].
        for(int i = 0, startX = 0;i < mTitleColumnWidth.length;i ++) {
            int endX = startX + mTitleColumnWidth[i];
            boolean isVisible = isStartXInMiddle(lastVisibleEffectScrollX, startX, endX)
                    || isAllInMiddle(lastVisibleEffectScrollX, lastVisibleEffectEndX, startX, endX)
                    || isEndXInMiddle(lastVisibleEffectEndX, startX, endX);
            if (isVisible) {
                result.add(i);
            }
            startX = endX;
        }
        return result;
    }

    /**
     * Stores the index and reports whether it differs from the previous call's; the first call
     * compares against 0, and a repeat call with the same index returns false.
     */
    public boolean isTitleRangeChanged(int columnIndex) {
        boolean isChanged = mPreVisibleTitleStartIndex != columnIndex;
        mPreVisibleTitleStartIndex = columnIndex;
        return isChanged;
    }

    /**
     * 计算滑动停止后使指定列完整显示的scrollX，无需调整时返回{@link #INVALID_VALUE}
     *
     * @param startIndex 当前的scrollX
     */
    private int getFinalScrollXWhenShowSomeTitleComplete(int startIndex) {
        if (mTitleColumnWidth == null || mTitleColumnWidth.length == 0) {
            return INVALID_VALUE;
        }

        int viewWidth = getWidth();
        int endX = startIndex + viewWidth;// ScrollView最右边的点
        int size = mShowCompleteTitleTitleIndexes.size();
        int columnSize = mTitleColumnWidth.length;
        // Listed indexes are tried in insertion order; the first one straddling the left edge, or
        // failing that the right edge, decides the target. Out-of-range indexes are skipped.
        for (int i = 0; i < size; i++) {
            int currentShowCompleteTitleIndex = mShowCompleteTitleTitleIndexes.get(i);
            if (currentShowCompleteTitleIndex < 0 || currentShowCompleteTitleIndex > columnSize - 1) {
                continue;
            }
            // 该列x轴的范围
            int startXForColumn = 0;
            int endXForColumn = 0;
            // Sums widths up to and including the index, so startXForColumn ends as the column's
            // left edge and endXForColumn as its right edge.
            for(int j = 0;j <= currentShowCompleteTitleIndex;j ++) {
                startXForColumn = endXForColumn;
                endXForColumn += mTitleColumnWidth[j];
            }
            int width = mTitleColumnWidth[currentShowCompleteTitleIndex];
            if (startXForColumn < startIndex && endXForColumn > startIndex) {// 起始位置会影响必须显示的列
                return getScrollXForStart(endXForColumn, width, startIndex);
            }
            if (startXForColumn < endX && endXForColumn > endX) {// 终点位置会影响必须显示的列
                return getScrollXForEnd(endXForColumn, viewWidth, width, endX);
            }
        }
        return INVALID_VALUE;
    }

    /**
     * Snaps the right edge out of a column the viewport ends inside. With viewWidth 300 and column
     * 400..500: endX 430 hides 70, more than 50, so it returns 100 and the column is pushed fully
     * off; endX 480 hides 20, so it returns 200 and the column ends at the right edge.
     */
    private int getScrollXForEnd(int endXForColumn, int viewWidth, int width, int endX) {
        if (endXForColumn - endX > width / 2) {// 只显示局部，隐藏的部分大于此单元格的1/2
            return endXForColumn - width - viewWidth;
        } else {// 只显示局部，隐藏的部分不大于此单元格的1/2
            return endXForColumn - viewWidth;
        }
    }

    /**
     * Snaps the left edge out of a column the viewport starts inside. For column 100..200: x 130
     * leaves 70 visible, more than half of 100, so it returns 100 and the column is shown whole; x
     * 170 leaves 30, so it returns 200 and the column scrolls out. Half uses integer division.
     */
    private int getScrollXForStart(int endXForColumn, int width, int startIndex) {
        if (endXForColumn - startIndex > width / 2) {
            return endXForColumn - width;
        } else {
            return endXForColumn;
        }
    }

    /**
     * 计算滑动停止后使指定的一组列作为整体完整显示的scrollX，无需调整时返回{@link #INVALID_VALUE}
     *
     * @param startIndex 当前的scrollX
     */
    private int getFinalScrollXWhenShowSomeTitleCompleteTogether(int startIndex) {
        if (mTitleColumnWidth == null || mTitleColumnWidth.length == 0) {
            return INVALID_VALUE;
        }

        // The first valid entry becomes minIndex and the block is taken as contiguous from it,
        // with totalWidth the sum of the valid entries' widths. For widths [80,100,120] and
        // entries 1 and 2, the block is 80..300; x 150 leaves 150 visible, more than 110, so the
        // target is 80.
        int size = mShowCompleteTogetherTitleIndexes.size();
        int columnSize = mTitleColumnWidth.length;
        int totalWidth = 0;
        int minIndex = -1;
        for (int i = 0; i < size; i++) {
            int currentShowCompleteTitleIndex = mShowCompleteTogetherTitleIndexes.get(i);
            if (currentShowCompleteTitleIndex < 0 || currentShowCompleteTitleIndex > columnSize - 1) {
                continue;
            }
            if (minIndex == -1) {
                minIndex = currentShowCompleteTitleIndex;
            }
            int width = mTitleColumnWidth[currentShowCompleteTitleIndex];
            totalWidth += width;
        }
        if (minIndex == -1) {
            return INVALID_VALUE;
        }
        // 第1列至起始列的宽度总和
        int sumWidthBefore = 0;
        for (int i = 0; i < minIndex; i++) {
            sumWidthBefore += mTitleColumnWidth[i];
        }

        // 该列x轴的范围
        int startXForColumn = sumWidthBefore;
        int endXForColumn = startXForColumn + totalWidth;
        // Only a block straddling the left edge is snapped; one straddling the right edge returns
        // INVALID_VALUE.
        if (startXForColumn < startIndex && endXForColumn > startIndex) {// 起始位置会影响必须显示的列
            return getScrollXForStart(endXForColumn, totalWidth, startIndex);
        }
        return INVALID_VALUE;
    }

    /**
     * Both callbacks do nothing without a listener. onScrollEnd runs scrollEnd first, so the snap
     * animation has started by the time the listener hears the end.
     */
    private ScrollHandler getScrollHandler() {
        if (mHandler == null) {
            mHandler = new ScrollHandler();
            mHandler.setOnScrollListener(new OnTableScrollListenerImpl() {

                @Override
                public void onScrollEnd() {
                    if (onScrollListener != null) {
                        scrollEnd();
                        onScrollListener.onScrollEnd();
                    }
                }

                @Override
                public void onScrollStart() {
                    if (onScrollListener != null) {
                        onScrollListener.onScrollStart();
                    }
                }
            });
        }
        return mHandler;
    }

    /**
     * 根据滑动规则，把滑动终止x置为符合规则的终点
     *
     * @param oldScrollX 旧scrollX
     * @return 符合的终点
     */
    private int getFinalScrollXWhenShowTitleComplete(int oldScrollX) {
        if (mTitleColumnWidth == null || mTitleColumnWidth.length == 0) {
            return INVALID_VALUE;
        }
        if (oldScrollX == 0) {
            return 0;
        }
        // In start mode the reference point is the left edge. In end mode it is the right edge,
        // and widthForStart doubles as the viewport width passed to getScrollXForEnd.
        int widthForStart = isScrollRestrainFromStart ? 0 : getWidth();
        int temp = oldScrollX + widthForStart;
        // 表格 x轴的点
        int sumWidth = 0;
        // The first column whose right edge reaches the reference point decides the target, and
        // negative results clamp to 0. A reference point past the last column yields 0. With
        // widths [100,100,100], start mode and x 130, column 1 ends at 200, and 70 of 100 is
        // visible, so the target is 100.
        for (int i = 0; i < mTitleColumnWidth.length; i++) {
            // 该列x轴的范围
            int endXForColumn = sumWidth + mTitleColumnWidth[i];
            if (endXForColumn < temp) {// 表格的终点坐标还在起始位置左边
                sumWidth += mTitleColumnWidth[i];
                continue;
            }
            int width = mTitleColumnWidth[i];
            int finalScrollX;
            if (isScrollRestrainFromStart) {
                finalScrollX = getScrollXForStart(endXForColumn, width, temp);
            } else {
                finalScrollX = getScrollXForEnd(endXForColumn, widthForStart, width, temp);
            }
            return finalScrollX >= 0 ? finalScrollX : 0;
        }
        return 0;
    }

    /**
     * Switches to per-column mode by clearing the together list and turning column alignment off.
     * Duplicates are ignored, and indexes at or beyond the column count are kept but skipped by
     * the calculation.
     */
    public void addShowCompleteTitleIndex(int index) {
        if (index < 0) {
            return;
        }
        if (mShowCompleteTogetherTitleIndexes != null) {
            mShowCompleteTogetherTitleIndexes.clear();
        }
        setShowCompleteTitleWhenScroll(false);
        if (mShowCompleteTitleTitleIndexes == null) {
            mShowCompleteTitleTitleIndexes = new ArrayList<>();
        }
        if (!mShowCompleteTitleTitleIndexes.contains(index)) {
            mShowCompleteTitleTitleIndexes.add(index);
        }
    }

    /**
     * Does nothing until setTitleColumnWidth has been called. It switches to together mode and
     * appends startIndex through startIndex+count-1, clipped to the column count, after any
     * entries already in the list.
     */
    public void addShowCompleteTogetherTitleIndex(int startIndex, int count) {
        if (mTitleColumnWidth == null) {
            return;
        }
        if (startIndex < 0 || startIndex >= mTitleColumnWidth.length || count <= 0) {
            return;
        }
        if (mShowCompleteTitleTitleIndexes != null) {
            mShowCompleteTitleTitleIndexes.clear();
        }
        setShowCompleteTitleWhenScroll(false);
        if (mShowCompleteTogetherTitleIndexes == null) {
            mShowCompleteTogetherTitleIndexes = new ArrayList<>();
        }
        for (int i = startIndex; i < startIndex + count; i++) {
            if (i < mTitleColumnWidth.length) {
                mShowCompleteTogetherTitleIndexes.add(i);
            }
        }
    }

    @Override
    public void fling(int velocityX) {
        if (!isShowCompleteTitleWhenScroll) {
            super.fling(velocityX);
            return;
        }
        int scrollRange = getScrollRange();
        int scrollX = getScrollX();
        // Projects where a plain fling would stop and clamps that point to [0, getScrollRange()].
        // It then snaps the point by the start or end rule and animates there over 400 ms instead
        // of calling super. velocityTemp holds that projected scroll x.
        int distance = (int) FlingUtil.getSplineFlingDistance(velocityX, getContext());
        int velocityTemp;
        if (velocityX > 0) {
            int maxOver = scrollRange - scrollX;
            if (distance > maxOver) {
                velocityTemp = scrollX + maxOver;
            } else {
                velocityTemp = scrollX + distance;
            }
        } else {
            velocityTemp = Math.max(scrollX - distance, 0);
        }
        int finalScrollX = isScrollRestrainFromStart ? getFinalScrollXWhenFlingByStart(velocityTemp) :
                getFinalScrollXWhenFlingByEnd(velocityTemp);
        ValueAnimator flingAnimator = ValueAnimator.ofInt(scrollX, finalScrollX);
        this.flingAnimator = flingAnimator;
        flingAnimator.setDuration(400);
        // Frames go through onScrollChanged with isNotifyListener left true, so the ScrollHandler
        // and the listener both see this movement.
        flingAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        flingAnimator.setInterpolator(new DecelerateInterpolator());
        flingAnimator.start();
    }

    /**
     * Adds the viewport width to get the projected right edge, and the first column whose right
     * edge reaches it decides via getScrollXForEnd. A projected 0 is returned as is, and a right
     * edge past every column gives 0.
     */
    private int getFinalScrollXWhenFlingByEnd(int velocityTemp) {
        if (mTitleColumnWidth == null || mTitleColumnWidth.length == 0 || velocityTemp == 0) {
            return velocityTemp;
        }
        int viewWidth = getWidth();
        velocityTemp += viewWidth;
        // 表格 x轴的点
        int sumWidth = 0;
        for (int i = 0; i < mTitleColumnWidth.length; i++) {
            sumWidth += mTitleColumnWidth[i];
            // 该列x轴的范围
            if (sumWidth < velocityTemp) {// 表格的终点坐标还在起始位置左边
                continue;
            }
            int width = mTitleColumnWidth[i];
            int finalScrollX = getScrollXForEnd(sumWidth, viewWidth, width, velocityTemp);
            return finalScrollX >= 0 ? finalScrollX : 0;
        }
        return 0;
    }

    /**
     * The first column whose right edge reaches the projected x decides via getScrollXForStart. A
     * projected 0 is returned as is, and an x past every column gives 0.
     */
    private int getFinalScrollXWhenFlingByStart(int velocityTemp) {
        if (mTitleColumnWidth == null || mTitleColumnWidth.length == 0 || velocityTemp == 0) {
            return velocityTemp;
        }
        // 表格 x轴的点
        int sumWidth = 0;
        for (int i = 0; i < mTitleColumnWidth.length; i++) {
            // 该列x轴的范围
            sumWidth += mTitleColumnWidth[i];
            if (sumWidth < velocityTemp) {// 表格的终点坐标还在起始位置左边
                continue;
            }
            int width = mTitleColumnWidth[i];
            int finalScrollX = getScrollXForStart(sumWidth, width, velocityTemp);
            return finalScrollX >= 0 ? finalScrollX : 0;
        }
        return 0;
    }

    /**
     * Child width minus viewport width, or 0 when the child is narrower; expects a child at index
     * 0.
     */
    public int getScrollRange() {
        int scrollRange = 0;
        int childWidth = getChildAt(0).getWidth();
        int width = getWidth();
        int dx = childWidth - width;
        if (dx >= 0) {
            scrollRange = dx;
        }
        return scrollRange;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Ignores calls with no listener or with an unchanged x, which also keeps lastScrollX
        // frozen while no listener is set.
        if (onScrollListener != null && lastScrollX != l) {
            lastScrollX = l;
            if (isNotifyListener) {
                getScrollHandler().scroll();
            }
            // Delta and absolute x are reported even during programmatic animations.
            onScrollListener.onScrolled(l - oldl, l);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running snapping fling so the finger takes over instead of the animation
                // fighting the drag.
                if (flingAnimator != null) {
                    flingAnimator.cancel();
                }
                // Down and move mark a touch in progress on the ScrollHandler, and up clears it.
                getScrollHandler().setOnTouch(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getScrollHandler().setOnTouch(true);
                break;
            case MotionEvent.ACTION_UP:
                getScrollHandler().setOnTouch(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void scrollEnd() {
        int scrollX = getScrollX();
        // Modes are checked in priority order: column alignment, then individual columns, then the
        // together block. Each one animates over SCROLL_END_ANIMATION_DURATION with deceleration
        // only when a target was found.
        if (isShowCompleteTitleWhenScroll) {
            int finalScrollX = getFinalScrollXWhenShowTitleComplete(scrollX);
            if (finalScrollX != INVALID_VALUE) {
                scrollTo(SCROLL_END_ANIMATION_DURATION, scrollX, finalScrollX, null, new DecelerateInterpolator());
            }
        } else {
            if (mShowCompleteTitleTitleIndexes != null && mShowCompleteTitleTitleIndexes.size() > 0) {
                int finalScrollXForSomeTitleComplete = getFinalScrollXWhenShowSomeTitleComplete(scrollX);
                if (finalScrollXForSomeTitleComplete != INVALID_VALUE) {
                    scrollTo(SCROLL_END_ANIMATION_DURATION, scrollX, finalScrollXForSomeTitleComplete, null, new DecelerateInterpolator());
                }
            } else if (mShowCompleteTogetherTitleIndexes != null && mShowCompleteTogetherTitleIndexes.size() > 0) {
                int finalScrollXForSomeTitleCompleteTogether = getFinalScrollXWhenShowSomeTitleCompleteTogether(scrollX);
                if (finalScrollXForSomeTitleCompleteTogether != INVALID_VALUE) {
                    scrollTo(SCROLL_END_ANIMATION_DURATION, scrollX, finalScrollXForSomeTitleCompleteTogether, null, new DecelerateInterpolator());
                }
            }
        }
    }

    /**
     * Animates x from startPoint to endPoint. An equal start and end or a negative duration
     * returns before anything starts, so onTableScrollListener is never called in those cases.
     */
    public void scrollTo(int duration, int startPoint, int endPoint,
                         final OnTableScrollListener onTableScrollListener, TimeInterpolator interpolator) {
        if (startPoint == endPoint) {
            return;
        }
        if (duration < 0) {
            return;
        }
        // Restored in onAnimationEnd, which also runs when the animation is cancelled.
        isNotifyListener = false;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startPoint, endPoint);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isNotifyListener = true;
                if (onTableScrollListener != null) {
                    onTableScrollListener.onScrollEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (onTableScrollListener != null) {
                    onTableScrollListener.onScrollStart();
                }
            }
        });
        if (interpolator != null) {
            valueAnimator.setInterpolator(interpolator);
        }
        valueAnimator.start();
    }

    /**
     * Scrolls so that the left edge of the given column sits at the viewport's right edge, leaving
     * the columns before it just in view. With five columns of width 100, viewport width 250 and
     * index 4, the sum is 400 and the target is 150. Index 0, out-of-range indexes and targets at
     * or below 0 are ignored.
     */
    public void scrollToColumnPosition(int nextAssociatedStockIndex, int duration, OnTableScrollListener onTableScrollListener) {
        if (nextAssociatedStockIndex <= 0) {
            return;
        }
        if (mTitleColumnWidth == null || mTitleColumnWidth.length == 0) {
            return;
        }
        if (nextAssociatedStockIndex > mTitleColumnWidth.length - 1) {
            return;
        }
        int sum = 0;
        for (int i = 0; i < nextAssociatedStockIndex; i++) {
            sum += mTitleColumnWidth[i];
        }
        int transValue = sum - getWidth();
        if (transValue <= 0) {
            return;
        }
        scrollTo(duration, getScrollX(), transValue, onTableScrollListener, new AccelerateInterpolator());
    }

    /**
     * Chains two animations: to the end of the range, then back to 0 from the first one's end
     * callback. If x already equals the range end, the first scrollTo returns early and the return
     * leg never runs.
     */
    public void scrollToEndAndToStart(int duration, final int durationStart) {
        int maxScrollX = getScrollRange();
        scrollTo(duration, getScrollX(), maxScrollX, new OnTableScrollListenerImpl() {
            @Override
            public void onScrollEnd() {
                scrollTo(durationStart, getScrollX(), 0, null, new AccelerateInterpolator());
            }
        }, new AccelerateInterpolator());
    }

    /**
     * Setting a listener also enables ScrollHandler feeding and the snap after scrolling stops.
     */
    public void setOnScrollChangeListener(OnTableScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * 滑动停止时是否以起始位置对齐列，为false时以结束位置对齐
     */
    public void setScrollRestrainFromStart(boolean scrollRestrainFromStart) {
        isScrollRestrainFromStart = scrollRestrainFromStart;
    }

    /**
     * 滑动停止的时候，是否需要滑动到显示完整的列
     */
    public void setShowCompleteTitleWhenScroll(boolean showCompleteTitleWhenScroll) {
        isShowCompleteTitleWhenScroll = showCompleteTitleWhenScroll;
    }

    /**
     * Stores the given array itself, so later changes to its entries affect every calculation.
     */
    public void setTitleColumnWidth(int[] titleColumnWidth) {
        this.mTitleColumnWidth = titleColumnWidth;
    }

}
