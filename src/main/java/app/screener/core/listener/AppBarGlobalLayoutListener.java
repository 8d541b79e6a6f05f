package app.screener.core.listener;

import android.view.ViewTreeObserver;

import com.ellevik.stockscreener.fragment.OrderFragment;

/**
 * After each layout pass (the list or summary changed size), pull-to-refresh follows whether the
 * account summary is fully open, as AppBarOffsetListener does on scrolls.
 */
public class AppBarGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final OrderFragment fragment;

    public AppBarGlobalLayoutListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.appBarLayout != null && fragment.refreshLayout != null) {
            fragment.refreshLayout.setEnableRefresh(fragment.appBarLayout.getTop() >= 0);
        }
    }
}
