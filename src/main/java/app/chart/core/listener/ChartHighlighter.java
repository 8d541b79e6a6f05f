/*
 * Maps a touch to the highlighted bar. getHighlight converts the pixel point to chart values
 * through the right-axis transformer, rounds the x value to a bar index and clamps it to the
 * longest series that entryCount finds. The result keeps the raw touch pixels beside that index. A
 * missing transformer, missing data or data with no entries gives null, so nothing is highlighted.
 */
package app.chart.core.listener;

import app.chart.core.data.CombinedDataSet;
import app.chart.core.data.EntryDataSet;
import app.chart.core.provider.BarLineDataProvider;

import com.seltarel.chartkit.components.YAxis;

import unnamed.PointD;
import unnamed.Transformer;

/**
 * Turns a touch point into the nearest bar index through the chart's transformer, kept inside
 * the chart's data.
 */
public class ChartHighlighter implements Highlighter {
    private final BarLineDataProvider chart;

    public ChartHighlighter(BarLineDataProvider chart) {
        this.chart = chart;
    }

    @Override
    public ChartGestureListener getHighlight(float x, float y) {
        Transformer transformer = chart.getTransformer(YAxis.Dependency.RIGHT);
        CombinedDataSet<?> data = chart.getData();
        if (transformer == null || data == null) {
            return null;
        }
        // The x value is read out before the PointD goes back through recycleInstance, so the
        // instance is not touched after that.
        PointD value = transformer.getValuesByTouchPoint(x, y);
        int index = (int) Math.round(value.x);
        PointD.recycleInstance(value);
        int count = entryCount(data);
        if (count <= 0) {
            return null;
        }
        // Keeps touches beyond the data on the end bars: with 50 entries, index 57 becomes 49 and
        // -2 becomes 0.
        index = Math.max(0, Math.min(index, count - 1));
        return new ChartGestureListener(index, x, y);
    }

    /**
     * For combined chart data, this is the largest count among its candle, bar, line and scatter
     * parts, each counted the same way. For other data it is the largest entry count of its data
     * sets. Null parts or sets add nothing, so all-null data gives 0.
     */
    private static int entryCount(CombinedDataSet<?> data) {
        if (data instanceof app.chart.core.data.CombinedChartData) {
            app.chart.core.data.CombinedChartData combined = (app.chart.core.data.CombinedChartData) data;
            int count = 0;
            CombinedDataSet<?>[] parts = {combined.getCandleData(), combined.getBarData(),
                    combined.getLineData(), combined.getScatterData()};
            for (CombinedDataSet<?> part : parts) {
                if (part != null) {
                    count = Math.max(count, entryCount(part));
                }
            }
            return count;
        }
        int count = 0;
        EntryDataSet<?>[] sets = data.getDataSets();
        if (sets != null) {
            for (EntryDataSet<?> set : sets) {
                if (set != null) {
                    count = Math.max(count, set.getEntryCount());
                }
            }
        }
        return count;
    }
}
