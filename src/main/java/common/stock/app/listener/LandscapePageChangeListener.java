package common.stock.app.listener;

import androidx.viewpager.widget.ViewPager;

import common.stock.app.util.tracking.TrackingHelper;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A landscape chart page shown: its tab is selected, and the choice is kept and tracked.
 */
public class LandscapePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final StockDetailActivity activity;

    public LandscapePageChangeListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.landscapeTabLayout.setCurrentTab(position);
        activity.onKlinePeriodSelected(position);
        TrackingHelper.trackEvent(activity, activity.getLandscapeKlinePeriodKey(position));
    }
}
