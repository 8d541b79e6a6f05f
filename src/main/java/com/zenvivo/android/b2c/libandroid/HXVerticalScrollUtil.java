/*
 * Answers vertical scroll questions for any view and measures how far content reaches past the
 * visible area. canScrollVertical is the hub: canScrollDown, canScrollUp and getScrollTopOffset
 * route through it, and it hands off by view type to IVerticalScroller, AbsListView, a
 * RecyclerView check built on its LayoutManager, or View.canScrollVertically. The offset methods
 * combine that answer with scroll range, offset and extent. These values come from ScrollingView
 * or, for other views, from View's protected compute methods called through reflection. One shared
 * scratch Rect is used only by the RecyclerView check.
 */
package com.zenvivo.android.b2c.libandroid;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * 通用上下滚动判断工具类
 */
public class HXVerticalScrollUtil {
    private static final String TAG = "HXVerticalScrollUtil";
    /**
     * Scratch rect that each getDecoratedBoundsWithMargins call overwrites and that is read right
     * after, so no state carries from one call to the next.
     */
    private static final Rect mBounds = new Rect();

    private HXVerticalScrollUtil() {
    }

    /**
     * 判断是否能向下滚动
     *
     * @param view 目标view
     */
    public static boolean canScrollDown(View view) {
        // Passes a negative direction, which View.canScrollVertically and
        // AbsListView.canScrollList treat as moving toward the top of the content.
        return canScrollVertical(view, -1);
    }

    /**
     * 判断是否能向上滚动
     *
     * @param view 目标view
     */
    public static boolean canScrollUp(View view) {
        // Passes a positive direction, which the platform checks treat as moving toward the bottom
        // of the content.
        return canScrollVertical(view, 1);
    }

    /**
     * 判断view是否能滚动
     *
     * @param view      目标view
     * @param direction 负数则判断向下滚动
     *                  （手指上拉，内容上移，直至到底部）,
     *                  正数则判断向上滚动（下拉看上面内容）
     */
    public static Boolean canScrollVertical(View view, int direction) {
        if (null == view) {
            return false;
        }
        //不可见直接不回调
        if (view.getVisibility() == View.GONE) {
            // Only GONE short-circuits here; an INVISIBLE view still goes through the checks
            // below.
            return false;
        }
        // 自定义滚动布局由自身判断
        if (view instanceof IVerticalScroller) {
            // Checked before the platform types, so a custom scroller that also extends
            // AbsListView or RecyclerView answers for itself.
            return ((IVerticalScroller) view).canScrollVertical(direction);
        }
        if (view instanceof AbsListView) {
            return ((AbsListView) view).canScrollList(direction);
        }
        // RecyclerView 通过 LayoutManager 计算得出是否可滚动
        if (view instanceof RecyclerView) {
            return isRecyclerViewCanScrollVertical(direction, (RecyclerView) view);
        }
        // Any other view relies on the platform check, which uses its scroll range, offset and
        // extent.
        return view.canScrollVertically(direction);
    }

    /**
     * Visible height of the content; for a view that is not a ScrollingView, calls View's
     * protected computeVerticalScrollExtent reflectively and falls back to getHeight only when one
     * of the caught exceptions is thrown.
     */
    private static int computeVerticalScrollExtent(View view) {
        if (view == null) {
            return 0;
        }
        if (view instanceof ScrollingView) {
            return ((ScrollingView) view).computeVerticalScrollExtent();
        } else {
            try {
                Method method = View.class.getDeclaredMethod("computeVerticalScrollExtent");
                method.setAccessible(true);
                return (Integer) method.invoke(view);
            } catch (NoSuchMethodException | SecurityException | IllegalAccessException |
                     InvocationTargetException e) {
                // requireNonNull throws NullPointerException for an exception without a message,
                // so the fallback below is reached only when a message exists.
                Objects.requireNonNull(e.getMessage());
                Log.e(TAG, e.getMessage());
            }
        }
        return view.getHeight();
    }

    /**
     * Same lookup as the extent, but it falls back to getScrollY.
     */
    private static int computeVerticalScrollOffset(View view) {
        if (view == null) {
            return 0;
        }
        if (view instanceof ScrollingView) {
            return ((ScrollingView) view).computeVerticalScrollOffset();
        } else {
            try {
                Method method = View.class.getDeclaredMethod("computeVerticalScrollOffset");
                method.setAccessible(true);
                return (Integer) method.invoke(view);
            } catch (NoSuchMethodException | SecurityException | IllegalAccessException |
                     InvocationTargetException e) {
                Objects.requireNonNull(e.getMessage());
                Log.e(TAG, e.getMessage());
            }
        }
        return view.getScrollY();
    }

    /**
     * Same lookup, returning the total content height and falling back to getHeight.
     */
    private static int computeVerticalScrollRange(View view) {
        if (view == null) {
            return 0;
        }
        if (view instanceof ScrollingView) {
            return ((ScrollingView) view).computeVerticalScrollRange();
        } else {
            try {
                Method method = View.class.getDeclaredMethod("computeVerticalScrollRange");
                method.setAccessible(true);
                return (Integer) method.invoke(view);
            } catch (NoSuchMethodException | SecurityException | IllegalAccessException |
                     InvocationTargetException e) {
                Objects.requireNonNull(e.getMessage());
                Log.e(TAG, e.getMessage());
            }
        }
        return view.getHeight();
    }

    /**
     * 禁用父布局 水平滚动
     */
    public static Boolean forbidScrollHorizontal(View view) {
        if (null == view) {
            return false;
        }
        //不可见直接不回调
        if (view.getVisibility() == View.GONE) {
            return false;
        }
        // Only an IHorizontalScroller can yield true; null, GONE and every other view give false.
        if (view instanceof IHorizontalScroller) {
            return ((IHorizontalScroller) view).disableScrollHorizontal();
        }
        return false;
    }

    /**
     * 获取可以滚动的view
     */
    public static View getCouldScrolledView(View who) {
        if (who == null) {
            return null;
        }
        // A FrameLayout with exactly one child is looked through to that child; with zero or
        // several children the argument itself is examined.
        View parent = who;
        if (who instanceof FrameLayout) {
            FrameLayout rootFrameLayout = (FrameLayout) who;
            if (rootFrameLayout.getChildCount() == 1) {
                parent = rootFrameLayout.getChildAt(0);
            }
        }
        if (parent instanceof IVerticalScroller && parent.getVisibility() == View.VISIBLE) {
            return ((IVerticalScroller) parent).getCanVerticalScrollChildView();
        }
        // Returns the original argument, not the unwrapped child, when no VISIBLE
        // IVerticalScroller is found.
        return who;
    }

    /**
     * 内容底部距离可见区域底部的距离
     * <p>
     * 结果不小于0
     *
     * @param view         竖向滚动布局
     * @param parentBottom 父布局底部位置
     */
    public static int getScrollBottomOffset(View view, int parentBottom) {
        if (view == null) {
            return 0;
        }
        // Remaining scroll distance toward the bottom, e.g. range 2000, offset 500, extent 800
        // gives 700.
        if (canScrollUp(view)) {
            // 剩余可滚动距离 = 总范围 - 已滚动偏移 - 可见范围
            int contentHeight = computeVerticalScrollRange(view) - computeVerticalScrollOffset(view) - computeVerticalScrollExtent(view);
            return Math.max(contentHeight, 0);
        } else {
            // When it cannot scroll, the overhang past the parent is used instead, e.g. bottom
            // 1200 and parentBottom 1000 give 200, while bottom 900 gives 0.
            int viewBottom = view.getBottom();
            // View底部超出父布局底部的距离
            return Math.max(viewBottom - parentBottom, 0);
        }
    }

    /**
     * 内容顶部距离可见区域顶部的距离
     * <p>
     * 结果不大于0
     *
     * @param view    竖向滚动布局
     * @param parentT 父布局顶部位置
     */
    public static int getScrollTopOffset(View view, int parentT) {
        if (view == null) {
            return 0;
        }
        // Negative direction, the same check canScrollDown makes.
        if (HXVerticalScrollUtil.canScrollVertical(view, -1)) {
            // 已滚动偏移取负值
            int contentHeight = -HXVerticalScrollUtil.computeVerticalScrollOffset(view);
            // E.g. an offset of 300 gives -300.
            return Math.min(contentHeight, 0);
        } else {
            // E.g. parentT 100 and top 40 give -60, while top 150 gives 50, clamped to 0.
            int viewTop = view.getTop();
            // View顶部高于父布局顶部时为负值
            return Math.min(-(parentT - viewTop), 0);
        }
    }

    private static Boolean isRecyclerViewCanScrollVertical(int direction, RecyclerView view) {
        RecyclerView.LayoutManager mLayout = view.getLayoutManager();
        RecyclerView.Adapter mAdapter = view.getAdapter();

        // instanceof is false for null, so computing this before the null check below cannot
        // throw.
        boolean isHorizontal = mLayout instanceof LinearLayoutManager && ((LinearLayoutManager) mLayout).getOrientation() == LinearLayoutManager.HORIZONTAL;
        if (mLayout == null || isHorizontal || mAdapter == null || mAdapter.getItemCount() <= 0) {
            // A horizontal LinearLayoutManager, a missing adapter or an empty list means there is
            // no vertical scroll.
            return false;
        }
        // 使用LayoutManager的 findFirstCompletelyVisibleItemPosition 等方法判断
        int dataTarget = direction > 0 ? mAdapter.getItemCount() - 1 : 0;
        // 目标itemView为空就认为可以滑动
        if (mLayout.findViewByPosition(dataTarget) == null) {
            // The target item is not laid out, so at least one more item lies in that direction.
            return true;
        }

        // itemCount实时更新
        final int itemCount;
        // Uses a LinearLayoutManager or a subclass such as GridLayoutManager; other layout
        // managers rely on RecyclerView's own check.
        if (!(mLayout instanceof LinearLayoutManager)) {
            // Layout managers other than LinearLayoutManager and its subclasses use RecyclerView's
            // own check.
            return view.canScrollVertically(direction);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayout;
        // Count taken from the layout manager rather than the adapter.
        itemCount = linearLayoutManager.getItemCount();
        if (direction > 0) {
            int before = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // 没有完全可见的item时，按最后一个子view的边界判断
            if (before == RecyclerView.NO_POSITION) {
                // No item is fully visible, e.g. a single child taller than the list, so the last
                // child's decorated edge is tested; height 1000, paddingBottom 20 and bottom 1010
                // give true.
                View viewFirst = view.getChildAt(view.getChildCount() - 1);
                view.getDecoratedBoundsWithMargins(viewFirst, mBounds);
                // If the last child's decorated bottom lies past the inner bottom edge, content
                // still extends below.
                return mBounds.bottom > view.getHeight() - view.getPaddingBottom();
            }
            // E.g. with 10 items, a last fully visible position of 9 gives false and 7 gives true.
            return before != itemCount - 1;
        } else {
            int before = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (before == RecyclerView.NO_POSITION) {
                // 没有完全可见的item时，按第一个子view的边界判断
                View viewFirst = view.getChildAt(0);
                view.getDecoratedBoundsWithMargins(viewFirst, mBounds);
                // True when the first child's decorated top sits above the inner top edge, e.g.
                // top -30 with paddingTop 0.
                return mBounds.top < view.getPaddingTop();
            }
            // Any first fully visible position other than 0 means items remain above.
            return before != 0;
        }
    }
}
