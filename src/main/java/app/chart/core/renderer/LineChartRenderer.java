/*
 * Renders a line-only chart: drawData ignores the highlight and passes the provider's line group
 * to the shared drawLines; no extras are drawn.
 */
package app.chart.core.renderer;

import android.graphics.Canvas;

import app.chart.core.listener.ChartGestureListener;
import app.chart.core.provider.LineDataProvider;

import unnamed.ImageZoomHelper;

/** Draws the line series of a line chart. */
public class LineChartRenderer extends DataRenderer {
    private final LineDataProvider lineChart;

    public LineChartRenderer(LineDataProvider chart, ImageZoomHelper viewPortHandler) {
        super(chart, viewPortHandler);
        this.lineChart = chart;
    }

    @Override
    public void drawData(Canvas canvas, ChartGestureListener highlight) {
        drawLines(canvas, lineChart.getLineData());
    }
}
