package app.chart.core.provider;

import com.seltarel.chartkit.components.YAxis;

import unnamed.Transformer;

/** A chart with axes: its value/pixel transformer and its visible bar range. */
public interface BarLineDataProvider extends ChartInterface {
    Transformer getTransformer(YAxis.Dependency axis);

    /** First visible bar index. */
    float getOffsetTop();

    /** Last visible bar index. */
    float getOffsetBottom();
}
