/*
 * Chart data set contract that also reports how many entries it holds.
 */
package unnamed;

import com.alrivia.sdk.charts.data.Entry;

public interface EntryDataSetBase<T extends Entry> extends ChartDataSet<T> {

    int getEntryCount();
}
