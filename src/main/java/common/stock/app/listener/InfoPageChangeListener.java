package common.stock.app.listener;

import androidx.viewpager.widget.ViewPager;

import common.stock.app.util.tracking.TrackingHelper;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * An info page shown (news, options, filings, profile, financials): it becomes current and its tab selected.
 */
public class InfoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final StockDetailActivity activity;

    public InfoPageChangeListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.mCurIndex = position;
        activity.infoTabLayout.setCurrentTab(position);
        TrackingHelper.trackEvent(activity, activity.getInfoKey(position));
    }
}
