package app.chart.core.provider;

import app.chart.core.data.CombinedDataSet;

import com.seltarel.chartkit.components.XAxis;

/** What the chart kit's renderers and highlighter read from a chart view. */
public interface ChartInterface {
    CombinedDataSet getData();

    XAxis getXAxis();
}
