/*
 * A pull-to-refresh container around a VerticalScroller whose own overscroll effect is switched
 * off. Readiness at each end comes from the scroller's scrollY compared with its first child's
 * height. The inner OverScrollScroller reports every overScrollBy call, together with its own
 * scroll range, to OverscrollHelper for this container.
 */
package com.ellevik.stockscreener.view.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.common.view.scroll.overscroll.OverscrollHelper;

import com.ellevik.stockscreener.R;

public class PullToRefreshScrollView extends PullToRefreshBase<VerticalScroller> {
    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshScrollView(Context context, Mode mode, PullToRefreshBase.AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public boolean isReadyForPullEnd() {
        View scrollViewChild = this.mRefreshableView.getChildAt(0);
        if (null != scrollViewChild) {
            // The end is reached once scrollY reaches the child height minus the container height.
            // For example, a 1500 px child in a 1000 px container is ready from scrollY 500. A
            // child shorter than the container gives a negative threshold, so it is ready at once.
            return this.mRefreshableView.getScrollY() >= (scrollViewChild.getHeight() - this.getHeight());
        }
        return false;
    }

    @Override
    public boolean isReadyForPullStart() {
        // Only an exact scrollY of 0 counts as ready for a pull from the start.
        return this.mRefreshableView.getScrollY() == 0;
    }

    @Override
    public VerticalScroller createRefreshableView(Context context, AttributeSet attrs) {
        final VerticalScroller scrollView = new PullToRefreshScrollView.OverScrollScroller(context, attrs);
        // Turning off the built-in overscroll effect leaves edge drags to the pull-to-refresh
        // handling.
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setId(R.id.scroll_view);

        scrollView.setFadingEdgeLength(0);
        // fillViewport stretches a short child to the scroller's full height.
        scrollView.setFillViewport(true);
        return scrollView;
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @TargetApi(9)
    final class OverScrollScroller extends VerticalScroller {

        public OverScrollScroller(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            // The superclass result is returned unchanged. The helper is called afterwards with
            // the same deltas and positions.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            OverscrollHelper.overScrollBy(PullToRefreshScrollView.this, deltaX, scrollX, deltaY, scrollY,
                    getScrollRange(), isTouchEvent);

            return returnValue;
        }

        /**
         * The range is the child height minus the height inside the padding, clamped at 0. For
         * example, a 1200 px child in an 800 px view with 20 px top and bottom padding gives 1200
         * - 760 = 440. With no child the range is 0.
         */
        private int getScrollRange() {
            int scrollRange = 0;
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                scrollRange = Math.max(0, child.getHeight()
                        - (getHeight() - getPaddingBottom() - getPaddingTop()));
            }
            return scrollRange;
        }
    }
}
