package app.common.core.data.source;

import com.ellevik.stockscreener.chart.model.ChartModel;

/**
 * The data behind one stock chart, as the chart models hand it to their presenters and the drawn
 * lines read it: bar times and close values by bar index (KlineChartData is the K-line form).
 */
public abstract class ChartDataSource {

    /** Time in milliseconds of the bar at index, 0 when there is none. */
    public abstract long getTimeMillis(int index, ChartModel.Period period);

    /** Index of the bar with the given date key; negative when the key is outside the data. */
    public abstract int findIndex(long timestamp, ChartModel.Period period);

    /** Time in milliseconds of the last bar, 0 without data. */
    public abstract long getLastTimeMillis(ChartModel.Period period);

    /** Close value of the bar at index, 0 outside the data. */
    public abstract float getCloseValue(int index);
}
