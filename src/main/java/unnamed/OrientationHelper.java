/*
 * Maps layout math onto one axis of layout manager a, so layout code can ask for start, end, size,
 * padding and offsets without caring about direction. createOrientationHelper picks the horizontal
 * version, built on left, right and width, or the vertical one, built on top, bottom and height.
 * In both versions, k() on the manager decides whether child margins are added to decorated edges
 * and sizes, while the cross-axis measurement always includes them. recordSpace and
 * getTotalSpaceChange share mCachedSpace to report how much the space inside the padding grew or
 * shrank.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.a;

public abstract class OrientationHelper {

    /**
     * Sentinel for mCachedSpace, meaning recordSpace has not run yet.
     */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;

    /**
     * The manager every measurement and offset is read from or applied to; it is set once in the
     * constructor.
     */
    public final a mLayoutManager;

    public abstract int getDecoratedEnd(View child);

    public abstract int getDecoratedMeasurement(View child);

    public abstract int getDecoratedMeasurementInOther(View child);

    public abstract int getDecoratedStart(View child);

    public abstract int getTotalSpace();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpaceWithoutPadding();

    public abstract void offsetChildren(int amount);

    public int mCachedSpace = INVALID_SIZE;

    /**
     * Records the current total space without padding for a later call to
     * {@link #getTotalSpaceChange()}.
     */
    public void recordSpace() {
        mCachedSpace = getTotalSpaceWithoutPadding();
    }

    /**
     * Returns the change of the total space without padding since {@link #recordSpace()} was
     * last called, or 0 if it has not been called.
     *
     * @return The difference in the total available layout space.
     */
    public int getTotalSpaceChange() {
        // For example, a recorded 1000 and a current 1040 give 40; before any record the result is
        // 0.
        return INVALID_SIZE == mCachedSpace ? 0 : getTotalSpaceWithoutPadding() - mCachedSpace;
    }

    public OrientationHelper(a layoutManager) {
        mLayoutManager = layoutManager;
    }

    public static OrientationHelper createOrientationHelper(
            a layoutManager, int orientation) {
        // Only RecyclerView.HORIZONTAL and VERTICAL are accepted; any other value throws
        // IllegalArgumentException.
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                return createHorizontalHelper(layoutManager);
            case RecyclerView.VERTICAL:
                return createVerticalHelper(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    /**
     * Creates a horizontal OrientationHelper for the given LayoutManager.
     *
     * @param layoutManager The LayoutManager to attach to.
     * @return A new OrientationHelper
     */
    public static OrientationHelper createHorizontalHelper(
            a layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getDecoratedEnd(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // When k() is false the right margin extends the edge, so decorated right 300 with
                // rightMargin 8 gives 308. When k() is true the decorated edge is used alone.
                return !mLayoutManager.k() ?
                        (mLayoutManager.getDecoratedRight(view) + params.rightMargin) : mLayoutManager.getDecoratedRight(view);
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Follows the same k() rule as the edges: width 200 with margins 8 and 8 gives 216
                // when k() is false, otherwise 200.
                return !mLayoutManager.k() ?
                        (mLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin
                                + params.rightMargin) :
                        mLayoutManager.getDecoratedMeasuredWidth(view);
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The cross-axis size always adds the top and bottom margins, whatever k()
                // returns.
                return mLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Mirrors the end edge: the left margin is subtracted when k() is false, so left
                // 100 with margin 8 gives 92.
                return !mLayoutManager.k() ?
                        mLayoutManager.getDecoratedLeft(view) - params.leftMargin : mLayoutManager.getDecoratedLeft(view);
            }

            @Override
            public int getEndAfterPadding() {
                // The position where content must end; for example, width 1080 with right padding
                // 24 gives 1056.
                return mLayoutManager.getWidth() - mLayoutManager.getPaddingRight();
            }

            @Override
            public int getEndPadding() {
                return mLayoutManager.getPaddingRight();
            }

            @Override
            public int getMode() {
                return mLayoutManager.getWidthMode();
            }

            @Override
            public int getStartAfterPadding() {
                return mLayoutManager.getPaddingLeft();
            }

            @Override
            public int getTotalSpace() {
                return mLayoutManager.getWidth();
            }

            @Override
            public int getTotalSpaceWithoutPadding() {
                // Width minus both paddings, for example 1080 - 24 - 24 = 1032; this is the value
                // recordSpace stores.
                return mLayoutManager.getWidth() - mLayoutManager.getPaddingLeft()
                        - mLayoutManager.getPaddingRight();
            }

            @Override
            public void offsetChildren(int amount) {
                mLayoutManager.offsetChildrenHorizontal(amount);
            }
        };
    }


    /**
     * Creates a vertical OrientationHelper for the given LayoutManager.
     *
     * @param layoutManager The LayoutManager to attach to.
     * @return A new OrientationHelper
     */
    public static OrientationHelper createVerticalHelper(
            a layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getDecoratedEnd(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Vertical twin of the horizontal end: the bottom margin is added only when k() is
                // false.
                return !mLayoutManager.k() ?
                        (mLayoutManager.getDecoratedBottom(view) + params.bottomMargin) :
                        mLayoutManager.getDecoratedBottom(view);
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Height plus the top and bottom margins when k() is false, for example 120 + 4 +
                // 4 = 128; otherwise just 120.
                return !mLayoutManager.k() ?
                        mLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin
                                + params.bottomMargin :
                        mLayoutManager.getDecoratedMeasuredHeight(view);
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The cross-axis width always includes the left and right margins.
                return mLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The top margin is subtracted only when k() is false, which places the start
                // above the decorated top.
                return !mLayoutManager.k() ?
                        mLayoutManager.getDecoratedTop(view) - params.topMargin :
                        mLayoutManager.getDecoratedTop(view);
            }

            @Override
            public int getEndAfterPadding() {
                // For example, height 1920 with bottom padding 48 gives 1872.
                return mLayoutManager.getHeight() - mLayoutManager.getPaddingBottom();
            }

            @Override
            public int getEndPadding() {
                return mLayoutManager.getPaddingBottom();
            }

            @Override
            public int getMode() {
                return mLayoutManager.getHeightMode();
            }

            @Override
            public int getStartAfterPadding() {
                return mLayoutManager.getPaddingTop();
            }

            @Override
            public int getTotalSpace() {
                return mLayoutManager.getHeight();
            }

            @Override
            public int getTotalSpaceWithoutPadding() {
                // Height minus the top and bottom padding; recordSpace stores this value in the
                // vertical case.
                return mLayoutManager.getHeight() - mLayoutManager.getPaddingTop()
                        - mLayoutManager.getPaddingBottom();
            }

            @Override
            public void offsetChildren(int amount) {
                mLayoutManager.offsetChildrenVertical(amount);
            }
        };
    }
}
