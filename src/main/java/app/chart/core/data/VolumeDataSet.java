package app.chart.core.data;

import java.util.List;

/** A bar series (volume, MACD histogram): each bar runs from 0 to its value. */
public class VolumeDataSet extends EntryDataSet<ChartEntry> {

    public VolumeDataSet(List<ChartEntry> entries) {
        super(entries);
    }

    @Override
    protected double lowOf(ChartEntry entry) {
        return Math.min(0, entry.y);
    }

    @Override
    protected double highOf(ChartEntry entry) {
        return Math.max(0, entry.y);
    }
}
