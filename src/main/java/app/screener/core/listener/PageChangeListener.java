package app.screener.core.listener;

import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.activity.MainActivity;

/** A page shown (by swipe or by code) selects its bottom tab and title. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MainActivity.switchTab(activity, position);
    }
}
