/*
 * A time axis with a single AxisDrawer, created through initDrawers when inflation finishes. Each
 * setter updates the drawer and then invalidates, so the change shows on the next draw.
 */
package com.ellevik.stockscreener.chart_old.pricelinechart;

import app.screener.core.chart.element.AxisDrawer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class LastTradeDayPriceTimeAxisView extends BaseDrawerContainer {
    public AxisDrawer axisDrawer;

    public LastTradeDayPriceTimeAxisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initDrawers() {
        axisDrawer = new AxisDrawer(this);
        drawers.add(axisDrawer);
    }

    /**
     * percentX is the same width fraction the container passes to both charts' crosshairs.
     */
    public void setTimeLabel(String label, float percentX) {
        axisDrawer.drawTimeLabel(label, percentX);
        invalidate();
    }

    public void setLabels(String left, String right) {
        axisDrawer.setLeftLabel(left);
        axisDrawer.setRightLabel(right);
        invalidate();
    }

    /**
     * 重置坐标轴
     */
    public void resetAxis() {
        axisDrawer.reset();
        invalidate();
    }
}
