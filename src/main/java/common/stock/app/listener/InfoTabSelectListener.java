/*
 * Uses the tapped tab's position directly as infoPager's page index, so the tab strip and the
 * pager's pages must be in the same order for a tap to show the right page.
 */
package common.stock.app.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * An info tab: shows its page.
 */
public class InfoTabSelectListener implements OnTabSelectListener {

    private final StockDetailActivity activity;

    public InfoTabSelectListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.infoPager.setCurrentItem(position);
    }

    /**
     * A tap on the tab already selected does nothing, because its page is already the one shown.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
