/*
 * Adds a fade to the scaling of ScaleInTransformer: after the parent scales a page, its alpha is
 * set from its position, 1.0 at the centre and falling linearly to the minimum alpha at -1 and 1,
 * and held at the minimum beyond them.
 */
package com.zenvivo.android.b2c.dslrender.components.viewpager;

import android.view.View;

import com.zhpan.bannerview.transform.ScaleInTransformer;

public class ScaleAndAlphaTransformer extends ScaleInTransformer {

    /**
     * Alpha 默认最小值
     */
    public static final float DEFAULT_MIN_ALPHA = 0.5f;
    /**
     * Alpha 最大值，默认1.0f
     */
    public static final float MAX_ALPHA = 1.0f;

    private float mMinAlpha;

    /**
     * @param minScale 最小缩放比例
     * @param minAlpha 最小透明度
     */
    public ScaleAndAlphaTransformer(float minScale, float minAlpha) {
        super(minScale);
        mMinAlpha = minAlpha;
    }

    @Override
    public void transformPage(View view, float position) {
        super.transformPage(view, position);
        if (position < -1 || position > 1) {
            view.setAlpha(mMinAlpha);
        } else {
            // [-1,1]
            if (position < 0) {
                // On the left side, position -0.5 with a minimum alpha of 0.5 gives -0.5 × 0.5 + 1
                // = 0.75, and position -1 gives exactly the minimum.
                view.setAlpha(position * (MAX_ALPHA - mMinAlpha) + MAX_ALPHA);
            } else {
                // [0,1]
                view.setAlpha((1 - position) * (MAX_ALPHA - mMinAlpha) + mMinAlpha);
            }
        }
    }
}
