/*
 * Builds a tree of layout helpers in which each node covers a range of adapter positions, holds
 * its children keyed by their ranges and keeps a link to its parent. A node may own one
 * contentView, drawn behind its children as decoration, with a background color and a show
 * callback. Child placement grows bounds through layoutChild and updateBounds, up the parent
 * chain. layoutViews then runs children first and decides per node whether to draw. It unions
 * child views into bounds, shifts by the scroll, culls off-screen nodes, fits the cross axis using
 * inherited padding and margins, and lays out the view. bounds is state shared across these calls,
 * and measureAndLayoutView empties it after each layout. Views are only removed from the root and
 * are recycled through the tree walks.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutManagerHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 树形嵌套LayoutHelper
 */
public class NestedLayoutHelper<T extends NestedLayoutHelper> {

    //The adapterHelper
    public LayoutAdapter adapter;

    //Range to represent the index span of adapter position this LayoutHelper handles
    public IntegerRange<Integer> range;

    /**
     * Padding and margin per side are added around child rects by updateBounds and summed up the
     * parent chain by the getTotal methods. rowOffset and colOffset are added to the parent's
     * start by setRangeAndOffset to give a child's start and end.
     */
    public int paddingLeft, paddingTop, paddingRight, paddingBottom,
            marginLeft, marginTop, marginRight, marginBottom,
            rowOffset = 0, colOffset = 0;

    //cache children LayoutHelper, if any
    public HashMap<IntegerRange<Integer>, T> children = new HashMap<>();

    /**
     * Stays null until layoutViews obtains one through m and j, and is set back to null whenever
     * it is recycled.
     */
    public View contentView;

    // the parent LayoutHelper, just ignore that if it's a root layoutHelper.
    public T parent;

    /**
     * A nonzero value counts as decoration in needsDraw; 0 means no background.
     */
    public int backgroundColor;
    //The bounds to cache every child and child' decoration and itself composition bounds
    public Rect bounds = new Rect();

    /**
     * recycleCallback runs with the contentView just before it goes to p. showCallback runs after
     * each layout in measureAndLayoutView.
     */
    public LayoutAdapter.RecycleCallback recycleCallback;
    public LayoutAdapter.ShowCallback showCallback;

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getColOffset() {
        return colOffset;
    }

    public int getRowOffset() {
        return rowOffset;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public IntegerRange<Integer> getRange() {
        return range;
    }

    public int getPaddingVertical() {
        return paddingTop + paddingBottom;
    }

    public int getMarginVertical() {
        return marginTop + marginBottom;
    }

    /**
     * Depth first over all descendants: a child's own descendants go first, then the child's
     * non-null contentView is passed to h. The starting node's own view is left to removeViews.
     */
    public final void removeChildViews(LayoutManagerHelper layoutManagerHelper, NestedLayoutHelper<T> layoutHelper) {
        for (Map.Entry<IntegerRange<Integer>, T> entry : layoutHelper.children.entrySet()) {
            T child = entry.getValue();
            if (!child.hasNoChildren()) {
                removeChildViews(layoutManagerHelper, child);
            }
            if (child.contentView != null) {
                layoutManagerHelper.h(child.contentView);
            }
        }
    }

    public boolean hasNoChildren() {
        return children.isEmpty();
    }

    public boolean isStartAt(int position) {
        return range != null && range.getStart() == position;
    }

    public boolean isEndAt(int position) {
        return range != null && range.getEnd() == position;
    }

    /**
     * A node with no range counts as out of range for every position.
     */
    public boolean isOutOfRange(int position) {
        return range == null || !range.contains(position);
    }

    public boolean isRoot() {
        return parent == null;
    }

    /**
     * After q places the child, the rect grows this node's bounds and, through updateBounds, every
     * ancestor's.
     */
    public void layoutChild(View child, int l, int top, int r, int b, @NonNull LayoutManagerHelper layoutManagerHelper, boolean updateBounds) {
        layoutManagerHelper.q(child, l, top, r, b);
        updateBounds(l, top, r, b, updateBounds);
    }

    /**
     * Recycles top-down, each node before its children; recycleChildrenDeep goes bottom-up
     * instead.
     */
    public void recycleViews(LayoutManagerHelper layoutManagerHelper) {
        recycleViewTree(layoutManagerHelper, this);
    }

    public final void recycleChildrenDeep(LayoutManagerHelper layoutManagerHelper, NestedLayoutHelper<T> layoutHelper) {
        if (!layoutHelper.hasNoChildren()) {
            // recycle children views first
            for (Map.Entry<IntegerRange<Integer>, T> entry : layoutHelper.children.entrySet()) {
                recycleChildrenDeep(layoutManagerHelper, entry.getValue());
            }
        }
        if (layoutHelper.contentView != null) {
            if (layoutHelper.recycleCallback != null) {
                // The adapter comes from the node this method was called on, not from the node
                // being recycled.
                layoutHelper.recycleCallback.onRecycle(layoutHelper.contentView, getAdapterHelper());
            }
            layoutManagerHelper.p(layoutHelper.contentView);
            layoutHelper.contentView = null;
        }
    }

    public final boolean hasDecoration(NestedLayoutHelper<T> layoutHelper) {
        // The first leaf child is the first one HashMap iteration reaches, not the one with the
        // lowest range.
        boolean hasDecoration = layoutHelper.backgroundColor != 0 || layoutHelper.showCallback != null;

        for (Map.Entry<IntegerRange<Integer>, T> entry : layoutHelper.children.entrySet()) {
            T child = entry.getValue();
            if (!child.hasNoChildren()) {
                // The non-short-circuit | makes the recursion run even once hasDecoration is
                // already true.
                hasDecoration = hasDecoration
                        | hasDecoration(child);
            } else {
                // the first leaf child decides the result
                return child.needsDraw();
            }
        }
        return hasDecoration;
    }

    public boolean needsDraw() {
        // A node with children also gets hasDecoration(this), which repeats this own check and
        // adds the children's.
        boolean hasDecoration = backgroundColor != 0
                || showCallback != null;

        if (!hasNoChildren()) {
            // has children
            hasDecoration = hasDecoration | hasDecoration(this);
        }

        return hasDecoration;
    }

    public void setShowCallback(LayoutAdapter.ShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    /**
     * Ranges are the map keys, so the children are re-keyed into a fresh map and then swapped in.
     * Example: start 10, child rowOffset 2, colOffset 5 gives child range 12..15, and
     * grandchildren are recomputed from 12. Children whose offsets give the same range collapse
     * into one entry, and the later one in iteration wins.
     */
    public void setRangeAndOffset(int start, int end) {
        range = IntegerRange.of(start, end);
        if (!children.isEmpty()) {
            HashMap<IntegerRange<Integer>, T> tmp = new HashMap<>();
            for (Map.Entry<IntegerRange<Integer>, T> entry : children.entrySet()) {
                T nestedLayoutHelper = entry.getValue();
                int childStart = start + nestedLayoutHelper.getRowOffset();
                int childEnd = start + nestedLayoutHelper.getColOffset();

                tmp.put(IntegerRange.of(childStart,
                        childEnd), nestedLayoutHelper);
                nestedLayoutHelper.setRangeAndOffset(childStart,
                        childEnd);
            }

            children.clear();
            children.putAll(tmp);
        }
    }

    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state, int absStartPos, int absEndPos, int scrolled, LayoutManagerHelper layoutManagerHelper) {
        // Children are laid out first, so their contentViews already hold their positions when
        // updateDecorationBounds unions them below.
        if (!hasNoChildren()) {
            for (Map.Entry<IntegerRange<Integer>, T> entry : children.entrySet()) {
                entry
                        .getValue()
                        .layoutViews(recycler, state, absStartPos, absEndPos, scrolled, layoutManagerHelper);
            }
        }
        // With no decoration the views are removed; only the root also recycles the whole tree.
        if (!needsDraw()) {
            removeViews(layoutManagerHelper);

            if (isRoot()) {
                // real recycle views
                recycleChildrenDeep(layoutManagerHelper, this);
            }
            return;
        }

        // Integer.MAX_VALUE or MIN_VALUE as scrolled means no offset. Otherwise the current rect
        // of an existing contentView joins bounds.
        if (isValidOffset(scrolled)) {
            if (contentView != null) {
                bounds.union(contentView.getLeft(),
                        contentView.getTop(),
                        contentView.getRight(),
                        contentView.getBottom());
            }
        }

        // Empty bounds means no child and no view contributed a rect, so there is nothing to
        // place.
        if (bounds.isEmpty()) {
            removeViews(layoutManagerHelper);
            if (isRoot())
                recycleChildrenDeep(layoutManagerHelper, this);

            return;
        }

        // Shifts against the scroll on the scroll axis: vertical with scrolled 30 moves a top of
        // 100 to 70.
        if (isValidOffset(scrolled)) {
            // compute correct position offset
            if (layoutManagerHelper.getOrientation() == RecyclerView.VERTICAL) {
                bounds.offset(0, -scrolled);
            } else {
                bounds.offset(-scrolled, 0);
            }
        }

        //update decoration bounds
        updateDecorationBounds(this);

        // recycle if no visible
        boolean needAddView = true;
        // The node counts as visible only if bounds meets the layout area stretched by a quarter
        // at both ends of the scroll axis. Example: a height of 800 gives a band from -200 to
        // 1000.
        int layoutWidth = layoutManagerHelper.n(), layoutHeight = layoutManagerHelper.s();
        if (layoutManagerHelper.getOrientation() == RecyclerView.VERTICAL) {
            if (!bounds
                    .intersects(0, -layoutHeight / 4, layoutWidth, layoutHeight + layoutHeight / 4)) {
                needAddView = false;
            }
        } else {
            if (!bounds
                    .intersects(-layoutWidth / 4, 0, layoutWidth + layoutWidth / 4, layoutHeight)) {
                needAddView = false;
            }
        }
        if (!needAddView) {
            // An off-screen node empties its bounds and collapses its view to a zero rect before
            // removal.
            bounds.set(0, 0, 0, 0);
            if (contentView != null) {
                contentView.layout(0, 0, 0, 0);
            }
            removeViews(layoutManagerHelper);
            removeViews(layoutManagerHelper);
            if (isRoot()) {
                recycleChildrenDeep(layoutManagerHelper, this);
            }
            return;
        }


        //add view and layout it
        if (contentView == null) {
            // The view is obtained only once a visible, decorated node needs it, and is reused on
            // later passes.
            contentView = layoutManagerHelper.m();
            layoutManagerHelper.j(contentView, true);
        }

        // Padding totals include this node and all ancestors, while the offsets sum only the
        // ancestors' margins.
        int paddingTop = getTotalPaddingTop();
        int paddingLeft = getTotalPaddingLeft();
        int paddingBottom = getTotalPaddingBottom();
        int paddingRight = getTotalPaddingRight();

        int totalLeftOffset = getTotalLeftOffset();
        int totalTopOffset = getTotalTopOffset();
        int totalRightOffset = getTotalRightOffset();
        int totalBottomOffset = getTotalBottomOffset();

        // Only the cross axis is overwritten; the scroll-axis edges stay as the children gave
        // them. Example, vertical: layoutWidth 1080, no helper padding, total padding 16 per side
        // and ancestor margins 8 per side give left 24 and right 1056.
        if (layoutManagerHelper.getOrientation() == RecyclerView.VERTICAL) {
            bounds.left = layoutManagerHelper.getPaddingLeft() + paddingLeft + totalLeftOffset;
            bounds.right = layoutManagerHelper.n() - layoutManagerHelper.getPaddingRight() - paddingRight - totalRightOffset;
        } else {
            bounds.top = layoutManagerHelper.getPaddingTop() + paddingTop + totalTopOffset;
            bounds.bottom = layoutManagerHelper.s() - layoutManagerHelper.getPaddingBottom() - paddingBottom - totalBottomOffset;
        }

        //measure and layout child
        measureAndLayoutView(contentView);

        //recycle useless views
        removeViews(layoutManagerHelper);
    }

    /**
     * The two extreme int values are the sentinels for a missing scroll offset.
     */
    public final boolean isValidOffset(int offset) {
        return offset != Integer.MAX_VALUE && offset != Integer.MIN_VALUE;
    }

    /**
     * Post-order: each descendant first gathers its own children, then each child's view rect is
     * unioned into its parent's bounds.
     */
    public final void updateDecorationBounds(NestedLayoutHelper<T> layoutHelper) {
        if (!layoutHelper.hasNoChildren()) {
            for (Map.Entry<IntegerRange<Integer>, T> entry : layoutHelper.children.entrySet()) {
                T child = entry.getValue();
                updateDecorationBounds(child);
                if (child.contentView != null) {
                    layoutHelper.bounds.union(child.contentView.getLeft(),
                            child.contentView.getTop(),
                            child.contentView.getRight(),
                            child.contentView.getBottom());
                }
            }
        }

    }

    /**
     * Bottom-up, and unlike layoutViews it recycles at every level, but only nodes that no longer
     * need drawing.
     */
    public void recycleLayout(RecyclerView.Recycler recycler, RecyclerView.State state, LayoutManagerHelper layoutManagerHelper) {
        if (!hasNoChildren()) {
            for (Map.Entry<IntegerRange<Integer>, T> entry : children.entrySet()) {
                entry.getValue().recycleLayout(recycler, state, layoutManagerHelper);
            }
        }
        if (!needsDraw()) {
            if (contentView != null) {
                if (recycleCallback != null) {
                    recycleCallback.onRecycle(contentView, getAdapterHelper());
                }
                layoutManagerHelper.p(contentView);
                contentView = null;
            }
        }
    }

    /**
     * Measures the view to exactly the size of bounds, lays it out there and applies color and
     * callback. Then it empties bounds so the next pass gathers from nothing, which means bounds
     * must be filled before this call.
     */
    public void measureAndLayoutView(@NonNull View view) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(bounds.width(), View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(bounds.height(), View.MeasureSpec.EXACTLY);

        view.measure(widthMeasureSpec, heightMeasureSpec);

        view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);

        view.setBackgroundColor(backgroundColor);

        if (showCallback != null) {
            showCallback.onShow(view, getAdapterHelper());
        }

        //reset bounds to (0,0,0,0) when after layout views
        bounds.set(0, 0, 0, 0);
    }

    /**
     * Acts only on the root, so a non-root call does nothing and detaching always covers the whole
     * tree.
     */
    public final void removeViews(LayoutManagerHelper layoutManagerHelper) {
        if (isRoot()) {
            removeChildViews(layoutManagerHelper, this);
            if (contentView != null) {
                layoutManagerHelper.h(contentView);
            }
        }
    }

    /**
     * 清理某个 Helper 以下的 contentView，只保留树状结构
     */
    public final void recycleViewTree(LayoutManagerHelper layoutManagerHelper, NestedLayoutHelper<T> node) {
        // Top-down: the callback runs, the view goes to p and the reference is cleared, then each
        // child is visited; the tree structure itself is kept.
        if (node.contentView != null) {
            if (node.recycleCallback != null) {
                node.recycleCallback.onRecycle(node.contentView, getAdapterHelper());
            }
            layoutManagerHelper.p(node.contentView);
            node.contentView = null;
        }
        if (node.children.isEmpty()) {
            return;
        }
        for (Map.Entry<IntegerRange<Integer>, T> entry : node.children.entrySet()) {
            NestedLayoutHelper<T> child = entry.getValue();
            recycleViewTree(layoutManagerHelper, child);
        }
    }

    /**
     * 更新此 LayoutHelper 以及 Parent 链条上的 bounds 矩形，包含 padding + margin
     *
     * @param left   contentView的left
     * @param top    contentView的top
     * @param right  contentView的right
     * @param bottom contentView的bottom
     */
    public void updateBounds(int left, int top, int right, int bottom, boolean useDecorationOffset) {
        // With useDecorationOffset the rect grows by margin and padding, otherwise by margin only.
        // Example: rect (100,200,300,400) with margin 8 and padding 4 per side unions
        // (88,188,312,412).
        if (useDecorationOffset) {
            bounds.union(
                    left - marginLeft - paddingLeft,
                    top - marginTop - paddingTop,
                    right + marginRight + paddingRight,
                    bottom + marginBottom + paddingBottom
            );
        } else {
            bounds.union(
                    left - marginLeft,
                    top - marginTop,
                    right + marginRight,
                    bottom + marginBottom
            );
        }

        //propagate bounds changes to parent node which is considered to be decoration view of children
        if (parent != null) {
            parent.updateBounds(
                    left - marginLeft - paddingLeft,
                    top - marginTop - paddingTop,
                    right + marginRight + paddingRight,
                    bottom + marginBottom + paddingBottom,
                    useDecorationOffset);
        }
    }

    public int getTotalBottomOffset() {
        // Sums only ancestors' margins, leaving out this node's: a parent with marginBottom 8 and
        // a grandparent with 4 give 12.
        return parent != null ? parent.getTotalBottomOffset() + parent.getMarginBottom() : 0;
    }

    public int getTotalLeftOffset() {
        return parent != null ? parent.getTotalLeftOffset() + parent.getMarginLeft() : 0;
    }

    public int getTotalRightOffset() {
        return parent != null ? parent.getTotalRightOffset() + parent.getMarginRight() : 0;
    }

    public int getTotalTopOffset() {
        return parent != null ? parent.getTotalTopOffset() + parent.getMarginTop() : 0;
    }

    public int getTotalHorizontalPadding() {
        // Unlike the offset getters, these totals include this node's own values plus every
        // ancestor's.
        return (parent != null ? parent.getTotalHorizontalPadding() : 0) + getPaddingHorizontal();
    }

    public int getTotalHorizontalMargin() {
        return (parent != null ? parent.getTotalHorizontalMargin() : 0) + getMarginHorizontal();
    }

    public int getTotalPaddingBottom() {
        return (parent != null ? parent.getTotalPaddingBottom() : 0) + paddingBottom;
    }

    public int getTotalPaddingLeft() {
        return (parent != null ? parent.getTotalPaddingLeft() : 0) + paddingLeft;
    }

    public int getTotalPaddingRight() {
        return (parent != null ? parent.getTotalPaddingRight() : 0) + paddingRight;
    }

    public int getTotalPaddingTop() {
        return (parent != null ? parent.getTotalPaddingTop() : 0) + paddingTop;
    }

    public int getTotalBottomMargin() {
        return (parent != null ? parent.getTotalBottomMargin() : 0) + marginBottom;
    }

    public int getTotalLeftMargin() {
        return (parent != null ? parent.getTotalLeftMargin() : 0) + marginLeft;
    }

    public int getTotalRightMargin() {
        return (parent != null ? parent.getTotalRightMargin() : 0) + marginRight;
    }

    public int getTotalTopMargin() {
        return (parent != null ? parent.getTotalTopMargin() : 0) + marginTop;
    }

    public int getTotalPaddingVertical() {
        return (parent != null ? parent.getTotalPaddingVertical() : 0) + getPaddingVertical();
    }

    public int getTotalMarginVertical() {
        return (parent != null ? parent.getTotalMarginVertical() : 0) + getMarginVertical();
    }

    public int getPaddingHorizontal() {
        return paddingLeft + paddingRight;
    }

    public int getMarginHorizontal() {
        return marginLeft + marginRight;
    }

    public LayoutAdapter getAdapterHelper() {
        // Returns the nearest adapter found walking up the parents, or null if no node on the way
        // has one.
        if (adapter != null) return adapter;
        return parent != null ? parent.getAdapterHelper() : null;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }
}
