package app.stock.common.data.time;

import com.ellevik.stockscreener.util.DateUtils;

/**
 * Sets the screener's clock: DateUtils reads "now" as the device time plus its server offset, so
 * setting a time moves that offset (the test screen uses it to see the market-hour rules at a
 * chosen moment).
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static void setTime(long timeMillis) {
        DateUtils.serverTimeOffset = timeMillis - System.currentTimeMillis();
    }
}
