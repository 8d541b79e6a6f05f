/*
 * Indicator chart below the candles. It uses one TechDrawer with the same 30-bar window. Each
 * resize sets the drawer's step width and draws bars half as wide.
 */
package com.ellevik.stockscreener.chart_old.candlestickchart;

import app.stock.base.chart.drawer.TechDrawer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.chart_old.base.BaseChart;

/**
 * 指标
 */
public class CandleStickTechView extends BaseChart {
    public TechDrawer techDrawer;

    public CandleStickTechView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the new width w. For example, 600 px gives 20 px steps and 10 px bars.
        float stepWidth = stepWidthOf(w);
        techDrawer.setStepWidth(stepWidth);
        techDrawer.setBarWidth(stepWidth / 2);
    }

    @Override
    public void initDrawers() {
        techDrawer = new TechDrawer(this);
        drawers.add(techDrawer);
        visibleCount = 30;
        techDrawer.setVisibleCount(visibleCount);
    }
}
