package app.common.base.widget.indicator;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.view.indicator.ChangeablePagerIndicator;

/**
 * Click on one tab of a ChangeablePagerIndicator: its ViewPager, once set, turns to that tab's
 * page.
 */
public class TabClickListener implements View.OnClickListener {
    private final ChangeablePagerIndicator indicator;
    private final int position;

    public TabClickListener(ChangeablePagerIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ViewPager viewPager = ChangeablePagerIndicator.getViewPager(indicator);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
