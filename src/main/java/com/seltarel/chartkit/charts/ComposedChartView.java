/*
 * Chart view that draws candle, line, scatter and bar series together from one combined data
 * object. It uses a combined renderer and a chart highlighter, so touch lookup works. Each typed
 * getter casts the stored data and returns its part, or null when there is no data, and
 * setCustomParams hands the stock, period, data source and transformer to the renderer.
 */
package com.seltarel.chartkit.charts;

import app.common.core.data.source.ChartDataSource;
import app.chart.core.data.CandleData;
import app.chart.core.data.ChartDataGroup;
import app.chart.core.data.CombinedChartData;
import app.chart.core.data.VolumeData;
import app.chart.core.provider.CombinedDataProvider;
import app.chart.core.listener.ChartHighlighter;
import app.chart.core.renderer.CombinedChartRenderer;
import unnamed.Transformer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.entity.Stock;

/**
 * 组合的形式绘制在一起的composed图表
 */
public class ComposedChartView extends BarLineCandleChartViewBase implements CombinedDataProvider {
    public ComposedChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        renderer = new CombinedChartRenderer(this, getViewPort());
        // Unlike the bar and line views, this view sets a highlighter, so getHighlightByTouchPoint
        // can return a result.
        highlighter = new ChartHighlighter(this);
    }

    /** Drops the highlight and the data, so the chart starts over with the next data it is given. */
    public void resetChart() {
        setHighlight(null);
        setData(null);
    }

    @Nullable
    @Override
    public CandleData getCandleData() {
        CombinedChartData combined = getCombinedData();
        return combined == null ? null : combined.getCandleData();
    }

    @Nullable
    @Override
    public ChartDataGroup getLineData() {
        CombinedChartData combined = getCombinedData();
        return combined == null ? null : combined.getLineData();
    }

    @Nullable
    @Override
    public CombinedChartData getCombinedData() {
        // A plain cast: null stays null, and data not of the combined type throws
        // ClassCastException.
        return (CombinedChartData) data;
    }

    @Nullable
    @Override
    public ChartDataGroup getScatterData() {
        CombinedChartData combined = getCombinedData();
        return combined == null ? null : combined.getScatterData();
    }

    @Nullable
    @Override
    public VolumeData getBarData() {
        CombinedChartData combined = getCombinedData();
        return combined == null ? null : combined.getBarData();
    }

    /** 把参数转交给组合渲染器
     */
    public void setCustomParams(Stock stock, ChartModel.Period period,
                                ChartDataSource dataSource, Transformer transformer) {
        // With any other renderer, the call has no effect.
        if (renderer != null && renderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) renderer).setCustomParams(stock, period, dataSource, transformer);
        }
    }
}
