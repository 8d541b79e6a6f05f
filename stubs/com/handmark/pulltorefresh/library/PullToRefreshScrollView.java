// Stand-in for Android-PullToRefresh's PullToRefreshScrollView (com.handmark.pulltorefresh),
// written from its callers: a PullToRefreshBase around a ScrollView, ready to pull down at the top
// and up at the bottom. (The callers' build of the library wrapped the project's
// FirstpageVerticalScroller instead; see the report.)
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView view = new ScrollView(context);
        view.setFillViewport(true);
        return view;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView view = getRefreshableView();
        View child = view.getChildAt(0);
        return child != null && view.getScrollY() >= child.getHeight() - view.getHeight();
    }
}
