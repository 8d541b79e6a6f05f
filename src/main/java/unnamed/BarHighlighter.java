/*
 * Turns a touch position on a bar chart into a ChartHighlight. getHighlight lets the inherited
 * search pick an entry from the bar data that getData returns, judging closeness with getDistance.
 * For data sets with highlighting enabled, getRangeHighlight then narrows that entry to the
 * stacked segment under the touch. HorizontalBarHighlighter follows the same path with x and y
 * swapped, both when converting the touch and when placing highlight pixels.
 */
package unnamed;

import com.alrivia.sdk.charts.data.BarEntry;
import com.alrivia.sdk.charts.data.DataSet;
import com.alrivia.sdk.charts.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class BarHighlighter extends AbstractDistanceHelper<BarDataProvider> {
    public BarHighlighter(BarDataProvider barDataProvider) {
        super(barDataProvider);
    }

    @Override
    public BaseList getData() {
        return this.mChart.getBarData();
    }

    @Override
    public float getDistance(float f, float f2, float f3, float f4) {
        // Only the x values (f and f3) are compared and both y arguments are ignored, so a touch
        // anywhere in a bar's column counts as close as a touch on the bar itself.
        return Math.abs(f - f3);
    }

    /**
     * The result depends on the entry found at (f, f2). No entry gives null. An entry without y
     * values returns the given highlight unchanged. An empty range array gives null. Otherwise a
     * new highlight carries the index of the range chosen by f2 as its stack index, with its pixel
     * at the to value of that range.
     */
    public ChartHighlight getRangeHighlight(ChartHighlight chartHighlight, BarDataSet barDataSet, float f, float f2) {
        BarEntry entry = barDataSet.findEntry(f, f2);
        if (entry == null) {
            return null;
        }
        if (entry.getYVals() == null) {
            return chartHighlight;
        }
        Range[] ranges = entry.getRanges();
        if (ranges.length <= 0) {
            return null;
        }
        int rangeIndex = findRangeIndex(ranges, f2);
        PointD pixel = this.mChart.getTransformer(barDataSet.getAxisDependency()).getPixelForValues(chartHighlight.getXValue(), ranges[rangeIndex].to);
        ChartHighlight rangeHighlight = new ChartHighlight(entry.getX(), entry.getY(), (float) pixel.x, (float) pixel.y, chartHighlight.getDataSetIndex(), rangeIndex, chartHighlight.getAxis());
        // The point goes back through PointD.recycle only after its coordinates have been copied
        // into the new highlight.
        PointD.recycle(pixel);
        return rangeHighlight;
    }

    /**
     * Returns the index of the first range whose contains accepts f. If none does, a value above
     * the last range's to maps to the last index: with two ranges and the last ending at 9, f = 12
     * gives 1. Every other case gives 0, including null or empty arrays.
     */
    public int findRangeIndex(Range[] ranges, float f) {
        if (ranges != null && ranges.length != 0) {
            int i = 0;
            for (Range range : ranges) {
                if (range.contains(f)) {
                    return i;
                }
                i++;
            }
            // values above the last range fall into the last range
            int last = Math.max(ranges.length - 1, 0);
            if (f > ranges[last].to) {
                return last;
            }
        }
        return 0;
    }

    @Override
    public ChartHighlight getHighlight(float f, float f2) {
        ChartHighlight highlight = super.getHighlight(f, f2);
        if (highlight == null) {
            return null;
        }
        // Touch pixels are converted to chart values here because the stacked segment is chosen by
        // the touched y value, not by the highlight's own y.
        PointD valsForTouch = getValsForTouch(f, f2);
        BarDataSet barDataSet = this.mChart.getBarData().getDataSetByIndex(highlight.getDataSetIndex());
        // The range lookup runs only for data sets with highlighting enabled; other data sets get
        // the base highlight as it is.
        if (barDataSet.isHighlightEnabled()) {
            return getRangeHighlight(highlight, barDataSet, (float) valsForTouch.x, (float) valsForTouch.y);
        }
        PointD.recycle(valsForTouch);
        return highlight;
    }

    /**
     * The variant for bars laid out sideways: x and y swap roles.
     */
    public static class HorizontalBarHighlighter extends BarHighlighter {

        public HorizontalBarHighlighter(BarDataProvider chart) {
            super(chart);
        }

        @Override
        public List<ChartHighlight> buildHighlights(ChartDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {

            ArrayList<ChartHighlight> highlights = new ArrayList<>();
            List<Entry> entries = set.getEntriesForXValue(xVal);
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
                // Entry y is passed as the horizontal value and x as the vertical one, because
                // these bars run sideways.
                PointD pixels = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(entry.getY(), entry.getX());
                highlights.add(new ChartHighlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y, dataSetIndex, set.getAxisDependency()));
            }

            return highlights;
        }

        @Override
        public float getDistance(float x1, float y1, float x2, float y2) {
            // Compares only the y values, mirroring the x-only distance of the vertical
            // highlighter.
            return Math.abs(y1 - y2);
        }

        @Override
        public ChartHighlight getHighlight(float x, float y) {
            ChartEntryProviderBase barData = mChart.getBarData();

            // The touch coordinates are passed swapped, and pos.y is then used as the x value for
            // the search, so the category is read from the vertical touch position.
            PointD pos = getValsForTouch(y, x);

            ChartHighlight high = getHighlightForX((float) pos.y, y, x);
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
}
