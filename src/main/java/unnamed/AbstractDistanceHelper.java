package unnamed;

import com.alrivia.sdk.charts.components.YAxis;
import com.alrivia.sdk.charts.data.DataSet;
import com.alrivia.sdk.charts.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the entry that a touch on a chart points at. The touch is turned into an x value, every
 * highlightable data set gives its entries at the nearest x, and the one closest to the touch by
 * {@link #getDistance} wins, within the chart's maximum highlight distance. Subclasses change how
 * distance is measured (QuoteHighter and BarHighlighter count only one direction).
 */
public class AbstractDistanceHelper<T extends ChartDataProvider2> {

    protected T mChart;

    protected final List<ChartHighlight> mHighlightBuffer = new ArrayList<>();

    public AbstractDistanceHelper(T chart) {
        this.mChart = chart;
    }

    /** The highlight for a touch at pixel x, y, or null when nothing is near enough. */
    public ChartHighlight getHighlight(float x, float y) {
        PointD pos = getValsForTouch(x, y);
        float xVal = (float) pos.x;
        PointD.recycleInstance(pos);
        return getHighlightForX(xVal, x, y);
    }

    /** The chart values under pixel x, y, read through the left axis. */
    protected PointD getValsForTouch(float x, float y) {
        return mChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }

    protected ChartHighlight getHighlightForX(float xVal, float x, float y) {
        List<ChartHighlight> closest = getHighlightsAtXValue(xVal, x, y);
        if (closest.isEmpty()) {
            return null;
        }
        float leftDistance = getMinimumDistance(closest, y, YAxis.AxisDependency.LEFT);
        float rightDistance = getMinimumDistance(closest, y, YAxis.AxisDependency.RIGHT);
        YAxis.AxisDependency axis = leftDistance < rightDistance
                ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;
        return getClosestHighlightByPixel(closest, x, y, axis, mChart.getMaxHighlightDistance());
    }

    /** The smallest vertical pixel distance from y to a highlight on the given axis. */
    protected float getMinimumDistance(List<ChartHighlight> highlights, float y, YAxis.AxisDependency axis) {
        float distance = Float.MAX_VALUE;
        for (ChartHighlight h : highlights) {
            if (h.getAxis() == axis) {
                distance = Math.min(distance, Math.abs(h.getYPx() - y));
            }
        }
        return distance;
    }

    /** Every highlightable data set's highlights at the x value nearest to xVal. */
    protected List<ChartHighlight> getHighlightsAtXValue(float xVal, float x, float y) {
        mHighlightBuffer.clear();
        ChartEntryProviderBase data = getData();
        if (data == null) {
            return mHighlightBuffer;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ChartDataSet set = data.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            mHighlightBuffer.addAll(buildHighlights(set, i, xVal, DataSet.Rounding.CLOSEST));
        }
        return mHighlightBuffer;
    }

    /**
     * The highlights of one data set at xVal; with no entry exactly there, those at the nearest x
     * that the rounding allows.
     */
    @SuppressWarnings("unchecked")
    public List<ChartHighlight> buildHighlights(ChartDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {
        List<ChartHighlight> highlights = new ArrayList<>();
        List<Entry> entries = set.getEntriesForXValue(xVal);
        if (entries.isEmpty()) {
            Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                entries = set.getEntriesForXValue(closest.getX());
            }
        }
        for (Entry e : entries) {
            PointD px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            highlights.add(new ChartHighlight(e.getX(), e.getY(), (float) px.x, (float) px.y,
                    dataSetIndex, set.getAxisDependency()));
        }
        return highlights;
    }

    /** The highlight on the given axis nearest to x, y, if it lies within minSelectionDistance. */
    public ChartHighlight getClosestHighlightByPixel(List<ChartHighlight> highlights, float x, float y,
                                                     YAxis.AxisDependency axis, float minSelectionDistance) {
        ChartHighlight closest = null;
        float distance = minSelectionDistance;
        for (ChartHighlight h : highlights) {
            if (axis != null && h.getAxis() != axis) {
                continue;
            }
            float d = getDistance(x, y, h.getXPx(), h.getYPx());
            if (d < distance) {
                closest = h;
                distance = d;
            }
        }
        return closest;
    }

    /** Straight-line pixel distance between two points. */
    public float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    public ChartEntryProviderBase getData() {
        return mChart.getData();
    }
}
