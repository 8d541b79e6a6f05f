package app.screener.core.listener;

import com.google.android.material.appbar.AppBarLayout;

import com.ellevik.stockscreener.fragment.OrderFragment;

/** Pull-to-refresh works only while the account summary above the list is fully open. */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final OrderFragment fragment;

    public AppBarOffsetListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.refreshLayout.setEnableRefresh(verticalOffset >= 0);
    }
}
