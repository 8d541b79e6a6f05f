package common.stock.app.listener;

import com.flyco.tablayout.listener.CustomTabEntity;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * An info tab of the stock page: its title is the info title at its index; no icons.
 */
public class InfoTabItemListener implements CustomTabEntity {

    private final StockDetailActivity activity;
    private final int index;

    public InfoTabItemListener(StockDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public String getTabTitle() {
        return activity.chartTitles[index];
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
