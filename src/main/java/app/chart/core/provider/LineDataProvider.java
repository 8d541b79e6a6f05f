/*
 * A chart whose line series the line and combined renderers draw.
 */
package app.chart.core.provider;

import app.chart.core.data.ChartDataGroup;

public interface LineDataProvider extends BarLineDataProvider {
    ChartDataGroup getLineData();
}
