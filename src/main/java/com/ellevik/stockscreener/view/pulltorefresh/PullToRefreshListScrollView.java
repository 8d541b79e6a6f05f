/*
 * Wraps an inflated ListNestedScrollView in a pull-to-refresh container. Whether a pull can start
 * at either end is decided by the RecyclerView inside the ListComponent with id list_component_fi,
 * not by the scroll view itself.
 */
package com.ellevik.stockscreener.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ellevik.stockscreener.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ellevik.stockscreener.view.hexin.ListComponent;
import com.ellevik.stockscreener.view.hexin.ListNestedScrollView;

public class PullToRefreshListScrollView extends PullToRefreshBase<ListNestedScrollView> {
    public int innerHeight;
    public PullToRefreshListScrollView(Context context) {
        super(context);
    }

    public PullToRefreshListScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    public final ListNestedScrollView createInnerView(Context context) {
        ListNestedScrollView root = (ListNestedScrollView) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_list_scrolling_content,null);
        LinearLayout linearLayout = root.findViewById(R.id.ll_combine_list);
        // The freshly inflated layout has not been measured or laid out yet, so the height read
        // here is its pre-layout value.
        innerHeight = linearLayout.getHeight();
        return root;
    }

    @Override
    public boolean isReadyForPullEnd() {
        // Pulling at the end is allowed only once the inner list cannot scroll further down. The
        // layout must contain a ListComponent under this id.
        ListComponent listComponent = (ListComponent) mRefreshableView.findViewById(R.id.list_component_fi);
        return !listComponent.getRecyclerView().canScrollVertically(1);
    }

    @Override
    public boolean isReadyForPullStart() {
        ListComponent listComponent = (ListComponent) mRefreshableView.findViewById(R.id.list_component_fi);
        // The start case mirrors the end case: the list must be unable to scroll further up.
        return !listComponent.getRecyclerView().canScrollVertically(-1);
    }

    @Override
    public ListNestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // The attrs passed to the container are not handed to the inflated view.
        return createInnerView(context);
    }

    @Override
    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        super.setScrollingWhileRefreshingEnabled(enabled);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

}
