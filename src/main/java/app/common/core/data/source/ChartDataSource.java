package app.common.core.data.source;

import com.ellevik.stockscreener.chart.model.ChartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The data behind one stock chart, as the chart models hand it to their presenters and the drawn
 * lines read it: bar times and close values by bar index (KlineChartData is the K-line form).
 */
public abstract class ChartDataSource {

    /** Number of bars the data holds. */
    public int pointCount;

    /** A tick time that is no time (0 or less). */
    public static boolean isInvalidTime(long timestamp) {
        return timestamp <= 0;
    }

    /** A tick price that is no price (not a number, infinite, 0 or less). */
    public static boolean isInvalidPrice(double price) {
        return Double.isNaN(price) || Double.isInfinite(price) || price <= 0;
    }

    /** A series of the server's curve data as a list; null gives an empty list. */
    public static List<Double> parseSeries(double[] values) {
        List<Double> result = new ArrayList<>(values == null ? 0 : values.length);
        if (values != null) {
            for (double value : values) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * A price series of the server's curve data, with each invalid price (isInvalidPrice) replaced:
     * by the previous valid price when carryForward (the closes, parsed first), else by the same
     * bar's value of fallback (opens, highs and lows fall back on the closes); a price with neither
     * stays as it is.
     */
    public static List<Double> parsePriceSeries(double[] values, boolean carryForward, List<Double> fallback) {
        List<Double> result = parseSeries(values);
        Double previous = null;
        for (int i = 0; i < result.size(); i++) {
            double value = result.get(i);
            if (!isInvalidPrice(value)) {
                previous = value;
                continue;
            }
            if (carryForward && previous != null) {
                result.set(i, previous);
            } else if (!carryForward && fallback != null && i < fallback.size()) {
                result.set(i, fallback.get(i));
            }
        }
        return result;
    }

    /**
     * An older page of a series put before the series already loaded (the chart models ask for
     * history ending where the loaded data starts).
     */
    public static List<Double> mergeSeries(List<Double> older, List<Double> current) {
        List<Double> merged = new ArrayList<>(older);
        if (current != null) {
            merged.addAll(current);
        }
        return merged;
    }

    /** Time in milliseconds of the bar at index, 0 when there is none. */
    public abstract long getTimeMillis(int index, ChartModel.Period period);

    /** Index of the bar with the given date key; negative when the key is outside the data. */
    public abstract int findIndex(long timestamp, ChartModel.Period period);

    /** Time in milliseconds of the last bar, 0 without data. */
    public abstract long getLastTimeMillis(ChartModel.Period period);

    /** Close value of the bar at index, 0 outside the data. */
    public abstract float getCloseValue(int index);
}
