package com.ellevik.stockscreener.activity;

import android.view.View;

import com.ellevik.stockscreener.view.CustomLoadingBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * The pull listener of a list whose page shows its loading in a CustomLoadingBar: a pull from
 * either end swaps the bar's refresh icon for its spinner (the page swaps it back with
 * showRefreshIcon when the answer comes), then the page's own pull-down or pull-up load runs.
 */
public abstract class NestedOnPullRefreshListener<V extends View> implements PullToRefreshBase.OnRefreshListener2<V> {

    private final CustomLoadingBar loadingBar;

    public NestedOnPullRefreshListener(CustomLoadingBar loadingBar) {
        this.loadingBar = loadingBar;
    }

    public abstract void onNestedPullDown(PullToRefreshBase refreshView);

    public abstract void onNestedPullUp(PullToRefreshBase refreshView);

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
        showLoading();
        onNestedPullDown(refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
        showLoading();
        onNestedPullUp(refreshView);
    }

    private void showLoading() {
        if (loadingBar != null && loadingBar.refreshImg != null && loadingBar.loadingView != null) {
            loadingBar.refreshImg.setVisibility(View.GONE);
            loadingBar.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
