// Stand-in for BannerViewPager's IIndicator (com.zhpan.bannerview), written from the project's
// callers: a view that follows the pager's page changes and redraws on notifyDataChanged.
package com.zhpan.bannerview.indicator;

import androidx.viewpager.widget.ViewPager;

import unnamed.IndicatorOptions;

public interface IIndicator extends ViewPager.OnPageChangeListener {
    void setIndicatorOptions(IndicatorOptions options);

    void notifyDataChanged();
}
