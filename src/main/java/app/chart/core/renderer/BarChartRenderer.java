/*
 * Renders a bar-only chart: drawData ignores the highlight and hands the provider's VolumeData to
 * the shared drawBars; drawExtras and drawValues keep DataRenderer's empty defaults.
 */
package app.chart.core.renderer;

import android.graphics.Canvas;

import app.chart.core.listener.ChartGestureListener;
import app.chart.core.provider.BarDataProvider;

import unnamed.ImageZoomHelper;

/** Draws the bars of a bar chart (volume). */
public class BarChartRenderer extends DataRenderer {
    private final BarDataProvider barChart;

    public BarChartRenderer(BarDataProvider chart, ImageZoomHelper viewPortHandler) {
        super(chart, viewPortHandler);
        this.barChart = chart;
    }

    @Override
    public void drawData(Canvas canvas, ChartGestureListener highlight) {
        drawBars(canvas, barChart.getBarData());
    }
}
