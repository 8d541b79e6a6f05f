/*
 * Customises AppBarLayout's nested-fling handling by remembering the direction of the last nested
 * pre-scroll. For upward flings from a RecyclerView against that direction, it sets the consumed
 * flag from how far the list has scrolled. onNestedPreScroll updates isScrollingDown on every
 * pre-scroll, and onNestedFling reads it before passing the possibly changed flag on to the
 * default behaviour.
 */
package com.ellevik.stockscreener.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 根据嵌套RecyclerView的滚动方向与位置处理AppBarLayout的惯性滑动
 */
@SuppressWarnings("unused")
public final class FlingBehavior extends AppBarLayout.Behavior {
    // 滚动方向
    public boolean isScrollingDown;

    public FlingBehavior() {
        super();
    }

    @SuppressWarnings("unused")
    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Because velocityY < 0 is also required, the whole test comes down to a negative-velocity
     * fling from a RecyclerView while the last pre-scroll had dy > 0.
     */
    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull AppBarLayout child,
                                 @NonNull View target,
                                 float velocityX,
                                 float velocityY,
                                 boolean consumed) {
        // 惯性方向与滚动方向相反时才处理
        if (((velocityY > 0 && !isScrollingDown) || (velocityY < 0 && isScrollingDown))
                && target instanceof RecyclerView
                // 只处理向上的惯性滑动
                && velocityY < 0) {
            // Uses the adapter position of the first attached child. With position 5 at the top
            // the fling is reported as consumed, and with position 2 it is reported as not
            // consumed, replacing whatever flag the caller passed.
            final RecyclerView recyclerView = (RecyclerView) target;
            // 第一个可见item的位置大于3时视为已消费
            if (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > 3) {
                consumed = true;
            } else {
                consumed = false;
            }
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY,
                consumed);
    }

    /**
     * 记录滚动方向
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed,
                                  int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Set after the default handling runs, so a dy of zero also counts as not scrolling down.
        isScrollingDown = dy > 0;
    }
}
