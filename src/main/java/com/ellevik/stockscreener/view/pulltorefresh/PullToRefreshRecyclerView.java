/*
 * A pull-to-refresh container around a vertical RecyclerView built in code. A pull is allowed at
 * whichever end the list can no longer scroll toward, so an empty or short list is ready at both
 * ends.
 */
package com.ellevik.stockscreener.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.ellevik.stockscreener.R;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {
    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    public boolean isReadyForPullEnd() {
        // canScrollVertically(1) returns false once the last content edge is visible, which makes
        // a pull from the end possible.
        return !this.mRefreshableView.canScrollVertically(1);
    }

    @Override
    public boolean isReadyForPullStart() {
        return !this.mRefreshableView.canScrollVertically(-1);
    }

    @Override
    public RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        // MATCH_PARENT in both directions makes the list fill the container that hosts it.
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Giving the list a fixed id lets other code find it by R.id.pull_to_refresh_list.
        recyclerView.setId(R.id.pull_to_refresh_list);
        return recyclerView;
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
