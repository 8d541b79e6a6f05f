/*
 * Static helpers that measure how much of a view is on screen, convert dp to pixels, detect a
 * scroll to the last item of a LinearLayoutManager list and check whether a RecyclerView still has
 * content below its bottom edge. The visibility checks compare the rect from getGlobalVisibleRect
 * with the measured size.
 */
package com.zenvivo.android.b2c.libandroid.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.android.b2c.libandroid.listener.OnScrollEndItemListener;

/**
 * {@link RecyclerView} 在滚动过程中的 item 位置信息 工具类
 */
public class TableUtil {

    private TableUtil() {

    }

    /**
     * 获取视图不可见区域的高度
     *
     * @param view 要找的视图
     * @return 不可见区域的高度。view.getMeasuredHeight() 包含了无法显示出来的区域的高度(margin 除外)
     */
    public static int getViewInVisibleHeight(View view) {
        if (view == null || view.getVisibility() == View.GONE) {
            return 0;
        }
        Rect visibleRect = new Rect();
        // A fully shown view has 0 hidden height. Otherwise the result is measured height minus
        // visible height, for example 300 - 120 = 180, floored at 0.
        if (view.getGlobalVisibleRect(visibleRect) && visibleRect.height() >= view
                .getMeasuredHeight()) {
            return 0;
        }
        int result = view.getMeasuredHeight() - visibleRect.height();
        return result < 0 ? 0 : result;
    }

    /**
     * View的可显示区域接近或相等于该View的自身宽高，则认为可见
     *
     * @param view 要检测的View
     * @return true View可显示化
     */
    public static boolean isTotalViewVisible(View view) {
        if (view == null || view.getVisibility() == View.GONE) {
            return false;
        }
        Rect mRect = new Rect();
        // Width and height must both reach the measured size, so a view clipped on either axis
        // counts as not fully visible.
        return view.getGlobalVisibleRect(mRect)
                && mRect.width() >= view.getMeasuredWidth()
                && mRect.height() >= view.getMeasuredHeight();
    }


    public static int dp2px(int dpValue, Context context) {
        // A null context or a negative dp gives 0. The float from applyDimension is truncated by
        // the cast, not rounded as in TabUtil.dp2px.
        if (context == null || dpValue < 0) {
            return 0;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Works like HXRecyclerUtil.setOnScrollEndItemListener: it fires on each downward scroll while
     * the last item is fully visible, and attaches nothing for a non-linear layout manager.
     */
    public static void setOnScrollEndItemListener(final RecyclerView recyclerView,
            final OnScrollEndItemListener onScrollEndItemListener) {
        if (recyclerView == null || onScrollEndItemListener == null) {
            throw new IllegalStateException("recyclerView 和 onScrollEndItemListener 都不能为空");
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (dy > 0) {
                    int itemCount = linearLayoutManager.getItemCount();
                    int lastItemPosition = linearLayoutManager
                            .findLastCompletelyVisibleItemPosition();
                    if (lastItemPosition == (itemCount - 1)) {
                        onScrollEndItemListener.onScrollItemEnd();
                    }
                }
            }
        });
    }

    /**
     * Returns true while content remains below: either the last adapter item has no laid-out view,
     * or the last attached child's bounds, with decorations and margins, pass the height minus
     * bottom padding. A null or GONE view, a missing manager or adapter, or no items give false.
     */
    public static Boolean canScrollVerticalUp(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        if (recyclerView.getVisibility() == View.GONE) {
            return false;
        }

        final Rect recyclerViewRect = new Rect();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (layoutManager != null && adapter != null && adapter.getItemCount() > 0) {
            // 判断是否到底部了
            View bottomView = layoutManager.findViewByPosition(adapter.getItemCount() - 1);
            // No view for the last position means it is not laid out, which is taken here as more
            // content below.
            if (bottomView == null) {
                return true;
            }
            View childView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            recyclerView.getDecoratedBoundsWithMargins(childView, recyclerViewRect);
            return recyclerViewRect.bottom > (recyclerView.getHeight() - recyclerView
                        .getPaddingBottom());
        }
        return false;
    }
}
