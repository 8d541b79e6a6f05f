/*
 * Draws a day's technical indicator values as bars on a range computed from those values alone,
 * with no padding. Bar width is the view width divided by the visible count. It is recomputed on
 * every bind and every size change so the bars keep filling the width.
 */
package com.ellevik.stockscreener.chart_old.pricelinechart;

import app.screener.core.chart.element.TechFormatter;
import app.screener.core.chart.element.TechIndicatorDrawer;
import app.screener.core.chart.element.TradeDayData;
import app.screener.core.chart.element.ValueRange;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.chart_old.base.BaseChart;

public class LastTradeDayTechChart extends BaseChart {
    public TechIndicatorDrawer techDrawer;

    public LastTradeDayTechChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initDrawers() {
        techDrawer = new TechIndicatorDrawer(this);
        drawers.add(techDrawer);
    }

    public void bindData(TradeDayData tradeDayData) {
        // Unlike the price chart, the range here comes from the tech values themselves, so it does
        // not depend on prices.
        double[] values = tradeDayData.getTechValues();

        ValueRange valueRange = new ValueRange();
        valueRange.setValues(values);
        valueRange.setPadding(0);
        double max = valueRange.getMax();
        double min = valueRange.getMin();

        //// visibleCount
        visibleCount = tradeDayData.getVisibleCount();

        techDrawer.setData(values);
        techDrawer.setMax(max);
        techDrawer.setMin(min);
        techDrawer.setVisibleCount(visibleCount);
        techDrawer.setFormatter(new TechFormatter(this, tradeDayData));

        // Recomputed here because visibleCount may have changed. getWidth returns 0 before layout,
        // and onSizeChanged then applies the real width.
        updateBarWidth(getWidth());

        //// crosshair
        crosshair.setMax(max);
        crosshair.setMin(min);
        crosshair.setVisibleCount(visibleCount);

        invalidate();
    }

    public final void updateBarWidth(float width) {
        // For example, a width of 300 and a visible count of 60 give bars 5 pixels wide with a gap
        // of 5, since bar width and gap get the same value.
        float barWidth = width / visibleCount;
        techDrawer.setBarWidth(barWidth);
        techDrawer.setBarGap(barWidth);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBarWidth(w);
    }
}
