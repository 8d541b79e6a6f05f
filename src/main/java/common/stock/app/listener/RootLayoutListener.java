package common.stock.app.listener;

import android.view.ViewTreeObserver;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * On each layout of the page, the title keeps the width left beside the title bar's icons.
 */
public class RootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final StockDetailActivity activity;

    public RootLayoutListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.titleBar != null && activity.titleBar.getPageTitle() != null) {
            activity.updateTitleMaxWidth();
        }
    }
}
