// Stand-in for SmartRefreshLayout 1.x's RefreshLayout, written from the project's callers:
// what a refresh or load-more listener may call on the layout that reported to it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);
}
