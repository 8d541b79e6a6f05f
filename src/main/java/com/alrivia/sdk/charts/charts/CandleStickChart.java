/*
 * Candlestick chart view over CandleData: it puts a candlestick renderer into the shared bar and
 * line chart base and exposes its data through CandleDataProvider.
 */
package com.alrivia.sdk.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.CandleData;
import unnamed.CandleDataProvider;
import unnamed.CandleStickChartRenderer;

/**
 * Financial chart type that draws candle-sticks (OHCL chart).
 */
public class CandleStickChart extends BarLineChartBase<CandleData> implements CandleDataProvider {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();

        // Assigned after super.init(), so it replaces any renderer the base set and uses the
        // animator and viewport handler as init leaves them.
        mRenderer = new CandleStickChartRenderer(this, mAnimator, mViewPortHandler);

        // Pads each end of the x axis by 0.5 so the first and last candles have room at the edges.
        getXAxis().setSpaceMin(0.5f);
        getXAxis().setSpaceMax(0.5f);
    }

    @Override
    public CandleData getCandleData() {
        return mData;
    }
}
