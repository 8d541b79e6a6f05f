/*
 * Bar chart view that installs a bar renderer over the shared viewport and gives that renderer the
 * stored data as volume data.
 */
package com.seltarel.chartkit.charts;

import app.chart.core.data.VolumeData;
import app.chart.core.provider.BarDataProvider;
import app.chart.core.renderer.BarChartRenderer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 柱状图，主要用于成交量的显示
 */

public class BarChartView extends BarLineCandleChartViewBase implements BarDataProvider {

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        renderer = new BarChartRenderer(this, getViewPort());
    }

    @Override
    public @Nullable
    VolumeData getBarData() {
        // A plain cast: null data returns null, and data that is not volume data throws
        // ClassCastException.
        return (VolumeData) data;
    }
}
