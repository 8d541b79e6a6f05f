package unnamed;

import com.alrivia.sdk.charts.data.BarEntry;

public class BarHighlighter extends AbstractDistanceHelper<BarDataProvider> {
    public BarHighlighter(BarDataProvider barDataProvider) {
        super(barDataProvider);
    }

    @Override
    public GenericList getData() {
        return this.mChart.getBarData();
    }

    @Override
    public float getDistance(float f, float f2, float f3, float f4) {
        // Only the first and third arguments count; the other two are ignored.
        return Math.abs(f - f3);
    }

    /**
     * Returns null when no entry is found or the entry has an empty range array. An entry without
     * y values keeps the given highlight. Otherwise the pixel y is the top of the matched range.
     */
    public ChartHighlight getRangeHighlight(ChartHighlight chartHighlight, BarDataSet barDataSet, float f, float f2) {
        BarEntry entry = barDataSet.findEntry(f, f2);
        if (entry == null) {
            return null;
        }
        if (entry.getYVals() == null) {
            return chartHighlight;
        }
        BarRange[] ranges = entry.getRanges();
        if (ranges.length <= 0) {
            return null;
        }
        int rangeIndex = findRangeIndex(ranges, f2);
        PointD pixel = this.mChart.getTransformer(barDataSet.getAxisDependency()).getPixelForValues(chartHighlight.getXValue(), ranges[rangeIndex].to);
        ChartHighlight rangeHighlight = new ChartHighlight(entry.getX(), entry.getY(), (float) pixel.x, (float) pixel.y, chartHighlight.getDataSetIndex(), rangeIndex, chartHighlight.getAxis());
        // The pixel is recycled only after its coordinates are copied into the new highlight.
        PointD.recycle(pixel);
        return rangeHighlight;
    }

    /**
     * Returns the first range containing f. A value above the last range maps to the last index,
     * and anything else gives 0, as do null and empty arrays. Example: with ranges ending at 2 and
     * 5, f = 7 returns 1.
     */
    public int findRangeIndex(BarRange[] ranges, float f) {
        if (ranges != null && ranges.length != 0) {
            int i = 0;
            for (BarRange range : ranges) {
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
        PointD valsForTouch = getValsForTouch(f, f2);
        BarDataSet barDataSet = this.mChart.getBarData().getDataSetByIndex(highlight.getDataSetIndex());
        // The range highlight is built only when the data set allows highlighting; otherwise the
        // base highlight is returned.
        if (barDataSet.isHighlightEnabled()) {
            return getRangeHighlight(highlight, barDataSet, (float) valsForTouch.x, (float) valsForTouch.y);
        }
        PointD.recycle(valsForTouch);
        return highlight;
    }
}
