package com.seltarel.chartkit.charts;

import a.l.a.b.ChartDataGroup;
import a.l.a.c.LineDataProvider;
import a.l.a.g.b.LineChartRenderer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Line chart whose data field must hold a ChartDataGroup.
 */
public class LineChartView extends BarLineCandleChartViewBase implements LineDataProvider {
    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        renderer = new LineChartRenderer(this, getViewPort());
    }

    /**
     * Casts the shared data field, so any other data set type throws ClassCastException here.
     */
    @Override
    public @Nullable
    ChartDataGroup getLineData() {
        return (ChartDataGroup) data;
    }
}
