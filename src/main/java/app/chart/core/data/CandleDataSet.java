package app.chart.core.data;

import java.util.List;

/** The K-line bars; their value range runs from the lows to the highs. */
public class CandleDataSet extends EntryDataSet<CandleEntry> {

    public CandleDataSet(List<CandleEntry> entries) {
        super(entries);
    }

    @Override
    protected double lowOf(CandleEntry entry) {
        return entry.low;
    }

    @Override
    protected double highOf(CandleEntry entry) {
        return entry.high;
    }
}
