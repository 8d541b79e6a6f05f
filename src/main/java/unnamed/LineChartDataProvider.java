/*
 * Chart data provider that also supplies a Y axis by side and the line data.
 */
package unnamed;

import com.alrivia.sdk.charts.components.YAxis;

public interface LineChartDataProvider extends ChartDataProvider2 {
    YAxis getAxis(YAxis.AxisDependency axisDependency);

    DataSetList getLineData();
}
