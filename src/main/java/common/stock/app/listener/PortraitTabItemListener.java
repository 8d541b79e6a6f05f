package common.stock.app.listener;

import com.flyco.tablayout.listener.CustomTabEntity;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A chart tab of the stock page: its title is the page title at its index; no icons.
 */
public class PortraitTabItemListener implements CustomTabEntity {

    private final StockDetailActivity activity;
    private final int index;

    public PortraitTabItemListener(StockDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public String getTabTitle() {
        return activity.pageTitles[index];
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
