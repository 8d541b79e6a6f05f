package unnamed;

import com.alrivia.sdk.charts.data.BarEntry;
import com.alrivia.sdk.charts.data.DataSet;
import com.alrivia.sdk.charts.data.Entry;

import java.util.List;

/**
 * Finds the value a touch points at on a combined chart: every highlightable set of every part
 * (line, bar, scatter, candle, bubble) gives its entries at the x nearest to the touch, each
 * highlight carrying the index of its part; on a stacked bar the part of the stack under the touch
 * is the one highlighted.
 */
public class CombinedChartHighlighter extends AbstractDistanceHelper<CombinedChartInterface> {

    protected BarDataProvider mBarChart;

    public CombinedChartHighlighter(CombinedChartInterface chart, BarDataProvider barChart) {
        super(chart);
        this.mBarChart = barChart;
    }

    @Override
    public ChartEntryProviderBase getData() {
        return mChart.getCombinedData();
    }

    @Override
    protected List<ChartHighlight> getHighlightsAtXValue(float xVal, float x, float y) {
        mHighlightBuffer.clear();
        CombinedData data = mChart.getCombinedData();
        if (data == null) {
            return mHighlightBuffer;
        }
        List<BaseList<? extends ChartDataSet<? extends Entry>>> parts = data.getAllData();
        for (int i = 0; i < parts.size(); i++) {
            BaseList<? extends ChartDataSet<? extends Entry>> part = parts.get(i);
            boolean bars = part instanceof BarData && mBarChart != null;
            for (int j = 0; j < part.getDataSetCount(); j++) {
                ChartDataSet<? extends Entry> set = part.getDataSetByIndex(j);
                if (set == null || !set.isHighlightEnabled()) {
                    continue;
                }
                for (ChartHighlight h : buildHighlights(set, j, xVal, DataSet.Rounding.CLOSEST)) {
                    if (bars && set.isStacked()) {
                        h = getStackHighlight(h, set, x, y);
                        if (h == null) {
                            continue;
                        }
                    }
                    h.setDataIndex(i);
                    mHighlightBuffer.add(h);
                }
            }
        }
        return mHighlightBuffer;
    }

    /**
     * The highlight of the stack value under the touch on a stacked bar: its index in the bar's
     * ranges and the pixel of that range's top. Null when the bar has no ranges.
     */
    protected ChartHighlight getStackHighlight(ChartHighlight high, ChartDataSet<? extends Entry> set, float x, float y) {
        Entry found = set.getEntryForXY(high.getX(), high.getY());
        if (!(found instanceof BarEntry) || ((BarEntry) found).getYVals() == null) {
            return high;
        }
        BarEntry entry = (BarEntry) found;
        Range[] ranges = entry.getRanges();
        if (ranges == null || ranges.length == 0) {
            return null;
        }
        Transformer trans = mBarChart.getTransformer(set.getAxisDependency());
        PointD touch = trans.getValuesByTouchPoint(x, y);
        float yVal = (float) touch.y;
        PointD.recycleInstance(touch);
        int stackIndex = 0;
        boolean inRange = false;
        for (int k = 0; k < ranges.length; k++) {
            if (ranges[k].contains(yVal)) {
                stackIndex = k;
                inRange = true;
                break;
            }
        }
        // above the bar's top the last range is taken, below its bottom the first
        if (!inRange && yVal > ranges[ranges.length - 1].to) {
            stackIndex = ranges.length - 1;
        }
        PointD pix = trans.getPixelForValues(high.getX(), ranges[stackIndex].to);
        ChartHighlight stackHigh = new ChartHighlight(entry.getX(), entry.getY(), (float) pix.x, (float) pix.y,
                high.getDataSetIndex(), stackIndex, high.getAxis());
        PointD.recycleInstance(pix);
        return stackHigh;
    }
}
