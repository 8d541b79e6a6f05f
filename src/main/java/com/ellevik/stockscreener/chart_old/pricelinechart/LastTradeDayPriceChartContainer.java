/*
 * Links the price chart, the technical bar chart and the time axis found among its inflated
 * children, and passes presenter calls on to them. setData binds the same TradeDayData to both
 * charts. onCrosshair moves both crosshairs to one horizontal fraction, reports the point to the
 * listener and labels the axis, and reset clears all three views and the listener. The child
 * references are set in onFinishInflate, so every other method needs inflation to have finished
 * first.
 */
package com.ellevik.stockscreener.chart_old.pricelinechart;

import app.screener.core.chart.common.SelectTextsListener;
import app.screener.core.chart.element.TradeDayData;
import app.screener.core.chart.curve.presenter.PriceChartPresenter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LastTradeDayPriceChartContainer extends LinearLayout {
    public LastTradeDayPriceChart priceChart;
    public LastTradeDayTechChart techChart;
    public SelectTextsListener selectTextsListener;
    public LastTradeDayPriceTimeAxisView timeAxisView;

    public LastTradeDayPriceChartContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        priceChart = findViewById(R.id.chart_price_line);
        techChart = findViewById(R.id.chart_tech_bar);
        timeAxisView = findViewById(R.id.tv_time_axis);
    }

    /**
     * Both charts share one presenter.
     */
    public void setPresenter(PriceChartPresenter presenter) {
        priceChart.setPresenter(presenter);
        techChart.setPresenter(presenter);
    }

    public void setSelectTexts(SelectTextsListener selectTexts) {
        this.selectTextsListener = selectTexts;
    }

    public void setData(TradeDayData data) {
        priceChart.bindData(data);
        techChart.bindData(data);
    }

    public void setTimeTexts(String left, String right) {
        timeAxisView.setLabels(left, right);
    }

    /**
     * percentX is a fraction of the width applied to both charts so their crosshairs line up, and
     * the axis label goes at the same fraction. The point's time is shown as hours and minutes in
     * the device's default locale.
     */
    public void onCrosshair(float percentX, TradeDayData.Point point, double price) {
        priceChart.setCrosshairX(percentX);
        techChart.setCrosshairX(percentX);

        selectTextsListener.onCrosshair(point, price);

        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        timeAxisView.setTimeLabel(format.format(point.time.getTime()), percentX);
    }

    public void reset() {
        priceChart.clearSelection();
        techChart.clearSelection();
        selectTextsListener.clearSelection();
        timeAxisView.resetAxis();
    }
}
