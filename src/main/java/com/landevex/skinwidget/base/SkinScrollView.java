/*
 * A ScrollView whose background is held by a skin helper. init builds the helper and loads the
 * layout attributes, applySkin reapplies the background, and setBackgroundResource keeps the
 * helper's id current. The two-argument constructor gives the helper a default style of 0.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.DrawableRes;

import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

public class SkinScrollView extends ScrollView implements Skinnable {

    public SkinBackgroundHelper backgroundTintHelper;

    public SkinScrollView(Context context) {
        this(context, null);
    }

    public SkinScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SkinScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * final, so both constructors always run this version, even in a subclass.
     */
    public final void init(AttributeSet attrs, int defStyleAttr) {
        backgroundTintHelper = new SkinBackgroundHelper(this);
        backgroundTintHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackground();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);

        // Null while the ScrollView constructor runs, because init assigns the helper only after
        // super returns.
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResId(resid);
        }
    }
}
