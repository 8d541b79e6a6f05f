/*
 * Finds a highlight's entry: it picks the data set by index, then the entry at x truncated to int,
 * so x 3.7 gives index 3.
 */
package unnamed;

import com.alrivia.sdk.charts.data.Entry;

public class ChartEntryProvider extends ChartEntryProviderBase<RadarDataSet> {
    @Override
    public Entry toEntry(ChartHighlight highlight) {
        return this.getDataSet(highlight.getDataSetIndex()).getEntryForIndex((int) highlight.getX());
    }
}
