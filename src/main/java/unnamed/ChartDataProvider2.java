package unnamed;

import com.alrivia.sdk.charts.components.YAxis;

/**
 * A chart with x/y axes: maps values to pixels per y axis and tells the visible x range.
 */
public interface ChartDataProvider2 extends ChartDataProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();
}
