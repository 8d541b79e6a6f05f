// Stand-in for SmartRefreshLayout 1.x's RefreshState, written from the project's callers.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, Refreshing, RefreshFinish, PullUpToLoad, Loading
}
