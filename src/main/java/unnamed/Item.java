package unnamed;

import com.alrivia.sdk.charts.data.Entry;

/**
 * A data set of bubbles, the kind that a bubble chart's data (ItemList2) holds.
 */
public interface Item extends ChartDataSet<Entry> {
}
