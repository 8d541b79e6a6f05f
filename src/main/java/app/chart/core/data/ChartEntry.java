package app.chart.core.data;

/**
 * One point of a chart series of the chart kit: x is the bar index (a candle keeps its date key
 * there), y the value; newDay marks the first point of a trading day in an intraday series.
 */
public class ChartEntry {
    public double x;
    public double y;
    public boolean newDay;

    public ChartEntry(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public ChartEntry(double x, double y, boolean newDay) {
        this(x, y);
        this.newDay = newDay;
    }
}
