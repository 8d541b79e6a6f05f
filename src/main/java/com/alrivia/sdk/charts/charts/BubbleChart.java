/*
 * Chart view over ItemList2 data that puts a bubble renderer into the shared bar and line chart
 * base and exposes its data through BubbleDataProvider.
 */
package com.alrivia.sdk.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BubbleChartRenderer;
import unnamed.BubbleDataProvider;
import unnamed.ItemList2;

/**
 * The BubbleChart. Draws data in the form of bubbles.
 */
public class BubbleChart extends BarLineChartBase<ItemList2> implements BubbleDataProvider {

    public BubbleChart(Context context) {
        super(context);
    }

    public BubbleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();

        // super.init() runs first, so the renderer gets mAnimator and mViewPortHandler as the base
        // leaves them, and this assignment replaces any renderer the base set.
        mRenderer = new BubbleChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public ItemList2 getBubbleData() {
        return mData;
    }

}
