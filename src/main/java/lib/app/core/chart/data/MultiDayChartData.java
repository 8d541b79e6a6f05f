package lib.app.core.chart.data;

/**
 * Intraday data of the five-day chart: one slot a day, oldest first (FenshiChartModel asks for
 * the last trading days and then each day's curve into its slot).
 */
public class MultiDayChartData extends FenshiChartData {

    public static final int DAY_COUNT = 5;

    public MultiDayChartData() {
        super(DAY_COUNT);
    }
}
