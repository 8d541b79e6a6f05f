/*
 * A bottom-bar item that reverses the parent's arrow mapping: open sub-items show the up arrow and
 * closed ones the down arrow.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ellevik.stockscreener.R;

import unnamed.ThemeResourceManager;

public class VerticalUnitiveCurveBottomItemView extends UnitiveCurveBottomBarItemView {
    
    public VerticalUnitiveCurveBottomItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalUnitiveCurveBottomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalUnitiveCurveBottomItemView(Context context) {
        super(context);
    }

    @Override
    public void updateArrowImage() {
        // Same slots as the parent, filled the other way round, so setSubItemOpenStatus follows
        // the reversed mapping too. The parent constructor reaches this override through initView
        // and refreshColors.
        this.arrowImageResources[0] = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.land_curve_page_arrow_up);
        this.arrowImageResources[1] = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.land_curve_page_arrow_down);
        if (subItemOpened) {
            logoImage.setImageResource(arrowImageResources[0]);
        }
        else {
            logoImage.setImageResource(arrowImageResources[1]);
        }
    }
}
