package common.stock.app.listener;

import com.google.android.material.appbar.AppBarLayout;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * While the charts are scrolled out of sight, the title's subtitle shows the quote (applyQuote keeps
 * it current); when they come back it shows the stock code again.
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    private final StockDetailActivity activity;

    public AppBarOffsetListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean collapsed = appBarLayout.getTotalScrollRange() > 0
                && Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
        if (collapsed == activity.crosshairActive) {
            return;
        }
        activity.crosshairActive = collapsed;
        if (collapsed) {
            activity.updateSubtitleText();
        } else if (activity.stock != null) {
            activity.setPageSubTitleText(activity.stock.getStockCode(), 2131102188);
        }
    }
}
