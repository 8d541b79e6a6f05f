/*
 * Tracks which adapter positions hold sticky headers and passes them, with the header views now on
 * screen, to a sticky-header helper after every layout pass and every scroll that moves the list.
 * After each layout, header positions are rebuilt by scanning the data source. The two helpers
 * exist only once the view is attached, so the overrides check for null before using them. The
 * pending position, listener and any known positions are copied into the new helper in
 * onAttachedToWindow. Each update sends the first visible position, a position-to-view map of
 * visible headers, and whether item 0 is fully visible.
 */
package com.ellevik.stockscreener.view.stickyheaders;

import shared.app.core.widget.sticky.DataSourceAdapter;
import shared.app.core.widget.sticky.StickyHeader;
import shared.app.core.widget.sticky.helper.RecyclerViewHelper;
import shared.app.core.widget.sticky.helper.StickyHeaderHelper;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StickyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Source of the list scanned by updateHeaderPositions; a null list from it gives an empty
     * header list.
     */
    public DataSourceAdapter itemProvider;
    public RecyclerViewHelper recyclerViewHelper;
    public StickyHeaderHelper headerHelper;
    /**
     * Adapter positions of StickyHeader items in ascending order, cleared and refilled in place on
     * each layout.
     */
    public List<Integer> headerPositions = new ArrayList<>();
    /**
     * -1 means none; read only when a helper is created on attach, so later changes do not reach
     * the current helper.
     */
    public int pendingHeaderPosition = -1;
    /**
     * Like pendingHeaderPosition, handed to the helper only in onAttachedToWindow.
     */
    @Nullable
    public StickyHeaderListener headerListener;

    public interface StickyHeaderListener {
        void onHeaderAttached(View headerView, int headerPosition);
        void onHeaderDetached(View headerView, int headerPosition);
    }

    public StickyLinearLayoutManager(Context context, DataSourceAdapter itemProvider) {
        // Defaults to a vertical, non-reversed layout.
        this(context, VERTICAL, false, itemProvider);
    }

    public StickyLinearLayoutManager(Context context, int orientation, boolean reverseLayout, DataSourceAdapter itemProvider) {
        super(context, orientation, reverseLayout);
        this.itemProvider = itemProvider;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Both helpers are rebuilt on every attach, so a reattached view gets fresh ones.
        recyclerViewHelper = new RecyclerViewHelper(view);
        headerHelper = new StickyHeaderHelper(view);
        headerHelper.setPendingHeaderPosition(pendingHeaderPosition);
        headerHelper.setHeaderListener(headerListener);
        // Reapplies positions from an earlier layout straight away; on first attach the list is
        // still empty and the refresh waits for onLayoutChildren.
        if (headerPositions.size() > 0){
            headerHelper.setHeaderPositions(headerPositions);
            refreshStickyHeader();
        }
        super.onAttachedToWindow(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        if (headerHelper != null) {
            // The detached helper is kept until the next attach replaces it.
            headerHelper.detach();
        }
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Layout runs first so the visible-position lookups and child views reflect the new
        // layout.
        super.onLayoutChildren(recycler, state);
        // Recomputed on every pass so inserted or removed items shift the header positions.
        updateHeaderPositions();
        if (headerHelper != null) {
            refreshStickyHeader();
        }
    }

    @Override
    public void removeAndRecycleAllViews(RecyclerView.Recycler recycler) {
        super.removeAndRecycleAllViews(recycler);
        if (headerHelper != null) {
            headerHelper.clearHeader();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int distance = super.scrollHorizontallyBy(dx, recycler, state);
        // A scroll blocked at an edge returns 0 and skips the update; the last argument is true
        // only when item 0 is fully visible.
        if (Math.abs(distance) > 0 && headerHelper != null) {
            headerHelper.updateHeaderState(findFirstVisibleItemPosition(), getHeaderViews(),
                    recyclerViewHelper, findFirstCompletelyVisibleItemPosition() == 0);
        }
        return distance;
    }
    @Override
    public void scrollToPosition(int position) {
        // An offset of 0 aligns the target item with the start edge instead of just scrolling it
        // into view.
        super.scrollToPositionWithOffset(position,0);
    }
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int distance = super.scrollVerticallyBy(dy, recycler, state);
        if (Math.abs(distance) > 0 && headerHelper != null) {
            headerHelper.updateHeaderState(findFirstVisibleItemPosition(), getHeaderViews(),
                    recyclerViewHelper, findFirstCompletelyVisibleItemPosition() == 0);
        }
        return distance;
    }

    /**
     * Example: data [Header, Stock, Stock, Header, Stock] yields [0, 3]; the whole list is scanned
     * on each call.
     */
    public final void updateHeaderPositions() {
        headerPositions.clear();
        List dataModels = itemProvider.getDataList();
        if (dataModels == null) {
            if (headerHelper != null) {
                headerHelper.setHeaderPositions(headerPositions);
            }
            return;
        }
        for (int i = 0; i < dataModels.size(); ++i) {
            Object item = dataModels.get(i);
            if (item instanceof StickyHeader) {
                headerPositions.add(i);
            }
        }
        if (headerHelper != null) {
            headerHelper.setHeaderPositions(headerPositions);
        }
    }

    /**
     * Only attached children are checked, in layout order, which the LinkedHashMap keeps; with
     * children at positions 3 to 8 and headers [0, 3] the result is {3: view}.
     */
    public final Map<Integer, View> getHeaderViews() {
        Map<Integer, View> map = new LinkedHashMap<Integer, View>();
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            int index = getPosition(child);
            if (headerPositions.contains(index)) {
                map.put(index, child);
            }
        }
        return map;
    }

    /**
     * Needs headerHelper set, so it must run after onAttachedToWindow; resets the helper for the
     * current orientation, then pushes the current state.
     */
    public final void refreshStickyHeader() {
        headerHelper.reset(getOrientation());
        headerHelper.updateHeaderState(findFirstVisibleItemPosition(), getHeaderViews(),
                recyclerViewHelper, findFirstCompletelyVisibleItemPosition() == 0);
    }
}
