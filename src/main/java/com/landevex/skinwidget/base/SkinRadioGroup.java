/*
 * A RadioGroup whose background is held by a skin helper, so that applySkin can reapply it.
 * setBackgroundResource keeps the helper's id current, and the helper is loaded with a default
 * style attribute of 0.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

public class SkinRadioGroup extends RadioGroup implements Skinnable {

    public SkinBackgroundHelper backgroundTintHelper;

    public SkinRadioGroup(Context context) {
        this(context, null);
    }


    public SkinRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundTintHelper = new SkinBackgroundHelper(this);
        backgroundTintHelper.loadAttributes(attrs, 0);
    }

    @Override
    public void applySkin() {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackground();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Null while the RadioGroup constructor runs, since the helper is assigned only after
        // super returns.
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResId(resid);
        }
    }
}
