/*
 * A chart giving candle, bar, line and scatter data, plus all of them combined.
 */
package app.chart.core.provider;

import app.chart.core.data.CandleData;
import app.chart.core.data.ChartDataGroup;
import app.chart.core.data.CombinedChartData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider {
    CandleData getCandleData();

    CombinedChartData getCombinedData();

    ChartDataGroup getScatterData();
}
