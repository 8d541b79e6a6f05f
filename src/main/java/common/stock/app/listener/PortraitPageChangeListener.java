package common.stock.app.listener;

import androidx.viewpager.widget.ViewPager;

import common.stock.app.util.tracking.TrackingHelper;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A portrait chart page shown: it becomes the current page, its tab is selected, the choice is kept
 * for the next visit and tracked.
 */
public class PortraitPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final StockDetailActivity activity;

    public PortraitPageChangeListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentFragmentIndex = position;
        activity.tabLayout.setCurrentTab(position);
        activity.onKlinePeriodSelected(position);
        TrackingHelper.trackEvent(activity, activity.getPortraitKlinePeriodKey(position));
    }
}
