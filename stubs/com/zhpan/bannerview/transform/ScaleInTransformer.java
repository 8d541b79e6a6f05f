// Stand-in for BannerViewPager's ScaleInTransformer (com.zhpan.bannerview), written from its
// callers: the page in the middle is shown at full size, its neighbours shrink to minScale.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {
    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        view.setPivotY(view.getHeight() / 2f);
        view.setPivotX(position < 0 ? view.getWidth() : position > 0 ? 0 : view.getWidth() / 2f);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
