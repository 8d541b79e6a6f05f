package unnamed;

import com.alrivia.sdk.charts.data.DataSet;
import com.alrivia.sdk.charts.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class BarHighlighter extends ChartHighlighter {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public List<ChartHighlight> buildHighlights(ChartDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {

        ArrayList<ChartHighlight> highlights = new ArrayList<>();
        List<Entry> entries = set.getEntriesForXValue(xVal);
        // With no entry exactly at xVal, this falls back to every entry at the nearest x that the
        // rounding mode allows.
        if (entries.size() == 0) {
            Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                entries = set.getEntriesForXValue(closest.getX());
            }
        }

        if (entries.size() == 0) {
            return highlights;
        }

        for (Entry entry : entries) {
            PointD pixels = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(entry.getY(), entry.getX());
            highlights.add(new ChartHighlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y, dataSetIndex, set.getAxisDependency()));
        }

        return highlights;
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        // Only the vertical gap counts, and x is ignored.
        return Math.abs(y1 - y2);
    }

    @Override
    public ChartHighlight getHighlight(float x, float y) {
        ChartEntryProviderBase barData = mChart.getBarData();

        // The touch x and y are passed in swapped order, and pos.y is then used as the x value.
        PointD pos = getValsForTouch(y, x);

        ChartHighlight high = getHighlightForX((float) pos.y, y, x);
        // No highlight matches this touch.
        if (high == null) {
            return null;
        }

        BarDataSet set = (BarDataSet) barData.getDataSetByIndex(high.getDataSetIndex());

        if (set.isHighlightEnabled()) {
            return getRangeHighlight(high, set, (float) pos.y, (float) pos.x);
        } else {
            PointD.recycle(pos);
            return high;
        }
    }

}
