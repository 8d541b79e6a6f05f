package common.stock.app.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A landscape chart tab: shows its page. Tapping the selected minute (0) or month (5) tab opens its
 * period chooser under the tab.
 */
public class LandscapeTabSelectListener implements OnTabSelectListener {

    private final StockDetailActivity activity;

    public LandscapeTabSelectListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.landscapePager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
        if (position == 0) {
            activity.showMinutePeriodPopup(activity.landscapeTabLayout.getTitleView(0));
        } else if (position == 5) {
            activity.showMonthPeriodPopup(activity.landscapeTabLayout.getTitleView(5));
        }
    }
}
