/*
 * A history fenshi page that replaces two inherited hooks. Detaching from the window does nothing
 * here. Changing the tech list only resets the unit weights when both the fenshi unit and the tech
 * unit sit in the root view.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alrivia.business.curve.view.CurveViewGroup;
import com.alrivia.business.curve.view.HistoryFenshiPage;
import com.alrivia.business.curve.view.HistoryFenshiUnit;

import unnamed.DisplayScale;

public class DynamicHistoryFenshiPage extends HistoryFenshiPage {
    public DynamicHistoryFenshiPage(Context context) {
        super(context);
    }

    /**
     * This is empty and has no super call, so the inherited detach handling does not run for this
     * page.
     */
    @Override
    public void handleWhenDetachedFromWindow() {
    }

    @Override
    public void changeTechListShow() {
        // This has no super call either. It acts only when techUnit, mFenshiUnit and mRootView are
        // all non-null and both units are children of the root (getChildIndex >= 0). In that case
        // it passes DisplayScale.heightScale, MAX_LAYOUT_RATE and View.GONE to
        // resetUnitParamWeight; in every other case it does nothing.
        if (techUnit != null) {
            HistoryFenshiUnit mFenshiUnit = this.mFenshiUnit;
            if (mFenshiUnit != null) {
                CurveViewGroup mRootView = this.mRootView;
                if (mRootView != null && mRootView.getChildIndex(mFenshiUnit) >= 0 && this.mRootView.getChildIndex(techUnit) >= 0) {
                    resetUnitParamWeight(DisplayScale.heightScale, MAX_LAYOUT_RATE, View.GONE);
                }
            }
        }
    }

    public DynamicHistoryFenshiPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
