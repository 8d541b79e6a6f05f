/*
 * Builds and recycles the views a side-slip table shows: one wrapper per cell, head cells, and
 * optional extension views held in FrameLayout containers. Each method asks BaseSideSlipAdapter
 * for the child view, passing the existing child so the adapter can reuse it, and swaps children
 * only when the adapter returns a different instance. Alignment codes from Constant become Android
 * Gravity flags through transformGravity, and new column wrappers are fixed to left-to-right
 * layout direction.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.factory;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater.BaseSideSlipAdapter;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.util.Constant;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.ColumnWrapperView;

public final class ViewInflater {
    private ViewInflater() {
    }

    /**
     * Always builds a new wrapper and passes null as the reusable view, so the adapter must create
     * the head view itself. A background is applied only when the adapter returns one, and a null
     * head view leaves the wrapper empty.
     */
    public static ColumnWrapperView createHeadColumnWrapperView(Context context, int column, int align, @NonNull BaseSideSlipAdapter adapter) {
        int gravity = transformGravity(align);
        ColumnWrapperView wrapperView = new ColumnWrapperView(context);
        wrapperView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        wrapperView.setGravity(gravity);
        View headView = adapter.getHeadColumnView(column, null, wrapperView);
        Drawable background = adapter.getHeadColumnBackground(column);
        if (background != null) {
            wrapperView.setBackground(adapter.getHeadColumnBackground(column));
        }
        if (headView != null) {
            wrapperView.addView(headView);
        }
        return wrapperView;
    }

    /**
     * A non-null wrapperView is reused and its first child is offered to the adapter for reuse.
     * Gravity is set only when a wrapper is created here, so a recycled wrapper keeps the
     * alignment it was built with.
     */
    public static ColumnWrapperView createColumnWrapperView(Context context, int row, int column, @Nullable ColumnWrapperView wrapperView, int align, @NonNull BaseSideSlipAdapter adapter) {
        View child;
        if (wrapperView == null) {
            int gravity = transformGravity(align);
            wrapperView = new ColumnWrapperView(context);
            wrapperView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            wrapperView.setGravity(gravity);
            child = null;
        } else {
            child = wrapperView.getChildAt(0);
        }

        View newChild = adapter.getColumnView(row, column, child, wrapperView);
        // If the adapter returns the same instance, the wrapper is left untouched; otherwise the
        // old child is removed and the new one added, or the wrapper stays empty when the adapter
        // returns null.
        if (newChild != child) {
            wrapperView.removeAllViews();
            if (newChild != null) {
                wrapperView.addView(newChild);
            }
        }
        return wrapperView;
    }

    /**
     * containerId must name a FrameLayout inside rowView, since the lookup result is used without
     * a null check. The width is set from the adapter before the view is requested, and getExtView
     * takes column before row.
     */
    public static void addExtView(View rowView, int row, int column, @IdRes int containerId, @NonNull BaseSideSlipAdapter adapter, int align) {
        FrameLayout container = rowView.findViewById(containerId);
        if (adapter.hasExtView(column)) {
            View child = container.getChildAt(0);
            container.getLayoutParams().width = adapter.getExtViewWidth(column);
            View newChild = adapter.getExtView(column, row, child, container);
            addExtViewIfNeeded(container, child, newChild, align);
        } else {
            container.removeAllViews();
            container.getLayoutParams().width = getExtViewDefaultWidth(column);
        }
    }

    /**
     * Same as addExtView but for the head row, with no row index passed to the adapter.
     */
    public static void addExtViewForHead(View rowView, int column, @IdRes int containerId, @NonNull BaseSideSlipAdapter adapter, int align) {
        FrameLayout container = rowView.findViewById(containerId);
        if (adapter.hasExtViewForHead(column)) {
            View child = container.getChildAt(0);
            container.getLayoutParams().width = adapter.getExtViewWidthForHead(column);
            View newChild = adapter.getExtViewForHead(column, child, container);
            addExtViewIfNeeded(container, child, newChild, align);
        } else {
            container.removeAllViews();
            container.getLayoutParams().width = getExtViewDefaultWidth(column);
        }
    }

    /**
     * The argument is compared against the DIRECTION constants, so column 0 or 2 gives
     * WRAP_CONTENT, while 1, 3 or any other value gives MATCH_PARENT.
     */
    public static int getExtViewDefaultWidth(int column) {
        switch (column) {
            case Constant.DIRECTION_LEFT:
                return WRAP_CONTENT;
            case Constant.DIRECTION_TOP:
                return MATCH_PARENT;
            case Constant.DIRECTION_RIGHT:
                return WRAP_CONTENT;
            case Constant.DIRECTION_BOTTOM:
                return MATCH_PARENT;
            default:
                return MATCH_PARENT;
        }
    }

    /**
     * Only resizes the container and leaves its children alone; nothing changes when the adapter
     * has no extension view for this column.
     */
    public static void configExtViewWidth(View view, int column, @IdRes int containerId, @NonNull BaseSideSlipAdapter adapter) {
        if (adapter.hasExtView(column)) {
            View container = view.findViewById(containerId);
            container.getLayoutParams().width = adapter.getExtViewWidth(column);
        }
    }

    /**
     * A new view is added at index 0 with WRAP_CONTENT size and the aligned gravity. The same
     * instance is kept as is, and a null result empties the container.
     */
    private static void addExtViewIfNeeded(FrameLayout container, View child, View newChild, int align) {
        if (newChild != null && newChild != child) {
            container.removeAllViews();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            int gravity = transformGravity(align);
            lp.gravity = gravity;
            container.addView(newChild, 0, lp);
        } else if (newChild == null) {
            container.removeAllViews();
        }
    }

    /**
     * Unknown codes fall back to centering; for example align 2 gives RIGHT combined with
     * CENTER_VERTICAL.
     */
    private static int transformGravity(int align) {
        int gravity;
        switch (align) {
            case Constant.HOR_GRAVITY_LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case Constant.HOR_GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
            case Constant.HOR_GRAVITY_RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                gravity = Gravity.CENTER;
                break;
        }
        return gravity;
    }
}
