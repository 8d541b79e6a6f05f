package common.stock.app.listener;

import common.stock.app.widget.popup.PeriodPopupWindow;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A month period chosen (month, quarter, year): the month charts switch to it, the month tab shows
 * its label, and the choice is kept (tab 5, its index).
 */
public class MonthPeriodItemListener implements PeriodPopupWindow.OnItemClickListener {

    private final StockDetailActivity activity;

    public MonthPeriodItemListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= activity.monthPeriods.size()) {
            return;
        }
        activity.monthPeriod = activity.monthPeriods.get(position);
        activity.saveKlinePeriod(5);
        activity.saveKlineMonthPeriod(position);
        String title = activity.monthLabels.get(position) + "\u25e2";
        activity.tabLayout.getTitleView(5).setText(title);
        activity.landscapeTabLayout.getTitleView(5).setText(title);
        if (activity.monthKlineFragment != null) {
            activity.monthKlineFragment.setPeriod(activity.monthPeriod);
        }
        if (activity.monthLandKlineFragment != null) {
            activity.monthLandKlineFragment.setPeriod(activity.monthPeriod);
        }
        activity.portraitPager.setCurrentItem(5);
        activity.landscapePager.setCurrentItem(5);
    }
}
