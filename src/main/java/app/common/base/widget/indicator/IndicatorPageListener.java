package app.common.base.widget.indicator;

import com.ellevik.stockscreener.view.indicator.ChangeablePagerIndicator;
import com.ellevik.stockscreener.view.indicator.IndicatorListener;

/**
 * The ViewPager listener of a ChangeablePagerIndicator: the indicator follows the pages as they
 * scroll, and the selected page's tab is highlighted when the indicator highlights its selection.
 */
public class IndicatorPageListener extends IndicatorListener {
    private final ChangeablePagerIndicator indicator;

    public IndicatorPageListener(ChangeablePagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onItemSelected(int position) {
        if (ChangeablePagerIndicator.isHighlightEnabled(indicator)) {
            ChangeablePagerIndicator.highlightText(indicator, position);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    @Override
    public void onPositionScrolled(int position, float positionOffset) {
        indicator.updateScrollOffset(position, positionOffset);
    }
}
