/*
 * Line chart view that installs a line renderer over the shared viewport and gives that renderer
 * the stored data as a line data group.
 */
package com.seltarel.chartkit.charts;

import app.chart.core.data.ChartDataGroup;
import app.chart.core.provider.LineDataProvider;
import app.chart.core.renderer.LineChartRenderer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class LineChartView extends BarLineCandleChartViewBase implements LineDataProvider {
    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        renderer = new LineChartRenderer(this, getViewPort());
    }

    @Override
    public @Nullable
    ChartDataGroup getLineData() {
        // Null data returns null, and data of any other type throws ClassCastException.
        return (ChartDataGroup) data;
    }
}
