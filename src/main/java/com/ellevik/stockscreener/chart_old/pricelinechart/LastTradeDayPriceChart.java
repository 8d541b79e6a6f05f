/*
 * Draws one trading day's price as three lines on a shared vertical scale: the price line with a
 * gradient fill, an average line, and a dashed line at the previous close. bindData takes the
 * range, the visible point count and the series from TradeDayData, pushes them into each drawer
 * and the crosshair, then invalidates so the view redraws.
 */
package com.ellevik.stockscreener.chart_old.pricelinechart;

import app.screener.core.chart.common.PriceChange;
import app.screener.core.chart.common.TransactionColorUtil;
import app.screener.core.chart.element.LineDrawer;
import app.screener.core.chart.element.TradeDayData;
import app.screener.core.chart.element.ValueRange;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.chart_old.base.BaseChart;

public class LastTradeDayPriceChart extends BaseChart {
    public LineDrawer avgLine;
    public LineDrawer priceLine;
    public LineDrawer lastPriceLine;

    public LastTradeDayPriceChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initDrawers() {
        // The price line is added first and marked as the main line, so the drawers list holds
        // price, average, then previous close.
        priceLine = new LineDrawer(this);
        drawers.add(priceLine);
        priceLine.setMainLine(true);

        avgLine = new LineDrawer(this);
        drawers.add(avgLine);

        lastPriceLine = new LineDrawer(this);
        drawers.add(lastPriceLine);
    }

    public void bindData(TradeDayData tradeDayData) {
        // Null or invalid data leaves every drawer and the crosshair as they were and skips the
        // redraw.
        if (tradeDayData == null || !tradeDayData.isValid()) {
            return;
        }

        //// max+min
        ValueRange valueRange = tradeDayData.getRange();
        // One max and one min feed every line and the crosshair, so the average and previous-close
        // lines sit on the same scale as the price line.
        double max = valueRange.getMax();
        double min = valueRange.getMin();

        //// visibleCount
        visibleCount = tradeDayData.getVisibleCount();

        //// line + fill area
        int color = TransactionColorUtil.getColor(new PriceChange(tradeDayData.prevClose, tradeDayData.getLatestPrice()).getTransactionType(), getContext());
        // The color comes from the transaction type of the change from prevClose to the latest
        // price. The gradient runs top to bottom from that color to transparent over the view's
        // height at bind time, and CLAMP holds the end colors beyond that span.
        LinearGradient shader = new LinearGradient(0, 0, 0, getHeight(), color, Color.TRANSPARENT, Shader.TileMode.CLAMP);

        priceLine.setData(tradeDayData.getPriceValues());
        priceLine.setMax(max);
        priceLine.setMin(min);
        priceLine.setVisibleCount(visibleCount);
        priceLine.setShader(shader);
        priceLine.setLineColor(color);

        //// avg line
        avgLine.setData(tradeDayData.getAvgValues());
        avgLine.setMax(max);
        avgLine.setMin(min);
        avgLine.setLineColor(ContextCompat.getColor(getContext(), R.color.avg_line));
        avgLine.setVisibleCount(visibleCount);

        //// last day price line
        lastPriceLine.setData(new double[]{tradeDayData.prevClose, tradeDayData.prevClose});
        lastPriceLine.setMax(max);
        lastPriceLine.setMin(min);
        lastPriceLine.setVisibleCount(2);
        lastPriceLine.setLineColor(ContextCompat.getColor(getContext(), R.color.last_price_line));
        // Dashes of 8 pixels alternate with gaps of 8 pixels, starting at phase 0.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 8}, 0);
        lastPriceLine.getPaint().setPathEffect(dashPathEffect);

        //// crosshair
        crosshair.setMax(max);
        crosshair.setMin(min);
        crosshair.setVisibleCount(visibleCount);

        invalidate();
    }
}
