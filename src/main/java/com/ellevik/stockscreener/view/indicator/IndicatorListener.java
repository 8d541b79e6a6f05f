/*
 * Adapts ViewPager.OnPageChangeListener to three abstract callbacks. Page selection and scroll
 * state are forwarded unchanged, and scrolls are passed on without positionOffsetPixels, so
 * subclasses implement only the position and its fractional offset.
 */
package com.ellevik.stockscreener.view.indicator;

import androidx.viewpager.widget.ViewPager;

public abstract class IndicatorListener implements ViewPager.OnPageChangeListener {

    public abstract void onItemSelected(int position);

    public abstract void onScrollStateChanged(int state);

    public abstract void onPositionScrolled(int position, float positionOffset);

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPositionScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        onItemSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        onScrollStateChanged(state);
    }
}
