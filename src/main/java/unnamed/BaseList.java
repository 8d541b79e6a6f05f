package unnamed;

import com.alrivia.sdk.charts.data.Entry;

import java.util.List;

/**
 * Chart data of line, bar, scatter, candle or bubble sets: the sets share the chart's x axis.
 */
public class BaseList<T extends ChartDataSet<? extends Entry>> extends ChartEntryProviderBase<T> {

    public BaseList() {
        super();
    }

    @SafeVarargs
    public BaseList(T... sets) {
        super(sets);
    }

    public BaseList(List<T> sets) {
        super(sets);
    }
}
