/*
 * Base view for bar, line and candle charts that adds an X axis renderer, a right Y axis renderer
 * and one shared transformer over the parent's viewport. Callers set offsets and data, then call
 * refreshChart, which computes axis bounds, prepares the transformer and requests a redraw that
 * runs drawContent. Only the right axis has a transformer; asking for the left one yields null.
 */
package com.seltarel.chartkit.charts;

import unnamed.AppLog;
import app.chart.core.provider.BarLineDataProvider;
import app.chart.core.listener.ChartGestureListener;
import app.chart.core.renderer.XAxisRenderer;
import app.chart.core.renderer.YAxisRenderer;
import unnamed.Transformer;
import unnamed.ImageZoomHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.seltarel.chartkit.components.YAxis;

/**
 * 点线面(K线)这一类的Charts基类
 */

public class BarLineCandleChartViewBase extends ChartViewBase implements BarLineDataProvider {
    /**
     * One instance is shared by both axis renderers, so prepareAll updates both.
     */
    public Transformer transformer;
    public XAxisRenderer mainRenderer;
    public YAxisRenderer rightAxisRenderer;

    public float minOffset = 0.f;

    public float offsetTop;
    public float offsetBottom;
    public YAxis rightAxis = new YAxis(YAxis.Dependency.RIGHT);

    public BarLineCandleChartViewBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The parent's field initializers and this class's rightAxis initializer run before this
        // body, so the viewport and both axes already exist here.
        final ImageZoomHelper viewPortHandler = getViewPort();
        transformer = new Transformer(viewPortHandler);
        mainRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
        rightAxisRenderer = new YAxisRenderer(viewPortHandler, rightAxis, transformer);
    }

    @Override
    public float getOffsetBottom() {
        return offsetBottom;
    }

    @Override
    public Transformer getTransformer(YAxis.Dependency axis) {
        if (axis == YAxis.Dependency.RIGHT) {
            return transformer;
        }

        AppLog.debug("ChartKit", "leftAxis will be supported later");
        return null;
    }

    @Override
    public float getOffsetTop() {
        return offsetTop;
    }

    public YAxis getRightAxis() {
        return rightAxis;
    }

    @Override
    public void drawContent(Canvas canvas) {
        super.drawContent(canvas);

        if (data == null || data.isEmpty() || renderer == null) {
            return;
        }

        if (rightAxis != null && rightAxis.isEnabled()) {
            if (rightAxisRenderer != null) {
                rightAxisRenderer.computeAxis(rightAxis.axisMin, rightAxis.axisRange);
                rightAxisRenderer.renderGridLines(canvas);
                rightAxisRenderer.renderAxisLine(canvas);
            }
        }

        if (xAxis != null && xAxis.isEnabled()) {
            if (mainRenderer != null) {
                mainRenderer.renderGridLines(canvas);
                mainRenderer.renderAxisLine(canvas);
                mainRenderer.renderLabels(canvas);
            }
        }

        ChartGestureListener highlight = getHighlight();
        // Data series are drawn only while a highlight object is set; axes, limit lines, extras
        // and values draw either way.
        if (highlight != null) {
            //try to render data
            renderer.drawData(canvas, highlight);
        }

        //render limit lines of all axes before drawing the values of data
        if (mainRenderer != null) {
            mainRenderer.renderLimitLines(canvas);
        }

        if (rightAxisRenderer != null) {
            rightAxisRenderer.renderLimitLines(canvas);
        }

        renderer.drawExtras(canvas);
        renderer.drawValues(canvas);

        // Drawn last so it stays on top of everything painted above.
        if (highlight != null) {
            renderer.drawHighlighted(canvas, highlight);
        }
    }

    /** 根据当前数据计算X轴和右侧Y轴的范围
     */
    public void calcAxisBounds() {
        if (data == null) {
            return;
        }

        // Offsets are truncated for the data, so 12.7 becomes 12, while the X axis keeps the float
        // values.
        data.setOffsets((int) offsetTop, (int) offsetBottom);

        xAxis.setExtent(offsetTop, offsetBottom);
        rightAxis.setExtent(data.getYMin(), data.getYMax());
    }

    /** 重新计算坐标轴范围和变换矩阵，然后重绘
     */
    public void refreshChart() {
        // Bounds are set before prepareAll reads the axes' min and max into the transformer.
        // invalidate comes last so the redraw uses the prepared matrices.
        calcAxisBounds();

        prepareAll();
        invalidate();
    }

    public void prepareTransformer() {
        transformer.prepareMatrixOffset(false);
    }

    /** 用X轴和右侧Y轴的最小值、最大值更新变换范围
     */
    public void updateTransformerRange() {
        // Arguments are x min, x span, y span and y min; a right axis from 10 to 30 gives span 20
        // and min 10.
        transformer.prepareMatrixValuePx(xAxis.axisMin, xAxis.axisMax - xAxis.axisMin,
                rightAxis.axisMax - rightAxis.axisMin, rightAxis.axisMin);
    }

    public void prepareAll() {
        prepareTransformer();
        updateTransformerRange();
    }
}
