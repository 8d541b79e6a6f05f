/*
 * Helpers that limit drawing to the visible, animated part of a data set. isInBoundsX and XBounds
 * both scale by the renderer's animator phase. XBounds stores the index window in its fields, so
 * callers must run computeRange before reading startIndex, endIndex or range.
 */
package unnamed;

import com.alrivia.sdk.charts.data.DataSet;
import com.alrivia.sdk.charts.data.Entry;

public abstract class ChartDataRenderer extends DataRendererBase {

    public XBounds mXBounds = new XBounds();

    public ChartDataRenderer(ChartAnimator chartAnimator, ImageZoomHelper viewPortHandler) {
        super(chartAnimator, viewPortHandler);
    }
    public boolean isInBoundsX(Entry e, ChartDataSet trans) {
        // A null entry is never in bounds.
        if (e == null)
            return false;

        // entries beyond the animated share of the visible count are out of bounds
        if (trans.getEntryPosition(e) >= trans.getEntryCount() * mAnimator.getPhaseX())
            return false;

        return true;
    }
    public boolean shouldDrawValues(ChartDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled());
    }
    public class XBounds {
        public int startIndex;
        public int endIndex;
        public int range;
        public void computeRange(ChartDataProvider2 chart, ChartDataSet trans ) {
            // Clamping the phase to 0..1 keeps range from scaling past end minus start.
            float phaseX = Math.max(0.f, Math.min(1.f, mAnimator.getPhaseX()));

            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();

            final Entry entryFrom = trans.getEntryForXValue(low, Float.NaN, DataSet.Rounding.DOWN);
            final Entry entryTo = trans.getEntryForXValue(high, Float.NaN, DataSet.Rounding.UP);
            // A missing entry falls back to index 0. For example, start 10, end 30 and phase 0.5
            // give range (30-10)*0.5 = 10, and the int cast truncates toward zero.
            startIndex = entryFrom == null ? 0 : trans.getEntryPosition(entryFrom);
            endIndex = entryTo == null ? 0 : trans.getEntryPosition(entryTo);
            range = (int)((endIndex - startIndex)*phaseX);
        }

    }



}
