package app.chart.core.data;

import android.graphics.Color;

import com.seltarel.chartkit.utils.Fill;

import java.util.List;

/**
 * A line series: its colour and width, dashes (null for a solid line) and the fill under it,
 * drawn when fillEnabled.
 */
public class LineDataSet extends EntryDataSet<ChartEntry> {
    public int lineColor = Color.BLACK;
    public float lineWidth = 1f;
    public float[] dashIntervals;
    public Fill fill;
    public boolean fillEnabled;

    public LineDataSet(List<ChartEntry> entries) {
        super(entries);
    }
}
