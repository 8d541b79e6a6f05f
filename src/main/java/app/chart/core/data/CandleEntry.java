package app.chart.core.data;

/**
 * One K-line bar: x is its date key, y its close. tdCount is the TD9 count shown over the bar
 * (+-9, 0 for none) and marker the buy/sell mark type of the user's trades on it (0 for none).
 */
public class CandleEntry extends ChartEntry {
    public double open;
    public double high;
    public double low;
    public double close;
    public int tdCount;
    public int marker;

    public CandleEntry(double x, double open, double high, double low, double close, int tdCount, int marker) {
        super(x, close);
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.tdCount = tdCount;
        this.marker = marker;
    }
}
