/*
 * Applies a chosen minute period to the stock page. It stores the period on the activity, saves
 * the tab and index, and retitles tab 0 in both tab layouts. It then passes the period to
 * whichever minute chart fragments exist and moves both pagers to page 0.
 */
package common.stock.app.listener;

import common.stock.app.widget.popup.PeriodPopupWindow;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A minute period chosen: the minute charts switch to it, the minute tab shows its label, and
 * the choice is kept (tab 0, its index).
 */
public class MinutePeriodItemListener implements PeriodPopupWindow.OnItemClickListener {

    private final StockDetailActivity activity;

    public MinutePeriodItemListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A position outside the period list is ignored, so nothing is stored or retitled.
        if (position < 0 || position >= activity.minutePeriods.size()) {
            return;
        }
        activity.minutePeriod = activity.minutePeriods.get(position);
        activity.saveKlinePeriod(0);
        activity.saveKlineMonthPeriod(position);
        String title = activity.minuteLabels.get(position) + "\u25e2";
        activity.tabLayout.getTitleView(0).setText(title);
        activity.landscapeTabLayout.getTitleView(0).setText(title);
        // Either fragment may not be created yet; it is skipped then.
        if (activity.minuteKlineFragment != null) {
            activity.minuteKlineFragment.setPeriod(activity.minutePeriod);
        }
        if (activity.minuteLandKlineFragment != null) {
            activity.minuteLandKlineFragment.setPeriod(activity.minutePeriod);
        }
        activity.portraitPager.setCurrentItem(0);
        activity.landscapePager.setCurrentItem(0);
    }
}
