package app.main.core.chart.time;

import com.ellevik.stockscreener.util.DateUtils;

/**
 * The pre-market chart's time values: a point's time is the server's time field, in seconds;
 * toChartValue and toTimestamp turn milliseconds into such a value and back. getTimeOffset is how
 * far the server clock runs ahead of the device clock (DateUtils.serverTimeOffset), taken off a
 * point's time before it is shown against the device's clock.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static double toChartValue(long millis) {
        return millis / 1000d;
    }

    public static long toTimestamp(long chartValue) {
        return chartValue * 1000L;
    }

    public static long getTimeOffset() {
        return DateUtils.serverTimeOffset;
    }
}
