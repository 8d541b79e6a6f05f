package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Current time and dates, from the server clock or the device clock. Dates are in the device time
 * zone.
 */
public final class TimeUtil {

    private static final TimeUtil INSTANCE = new TimeUtil();

    /** 2020-01-01T00:00:00Z: a clock before this has not been set. */
    private static final long MIN_VALID_MILLIS = 1577836800000L;

    private TimeUtil() {
    }

    public static TimeUtil getInstance() {
        return INSTANCE;
    }

    public long currentTime(boolean serverTime) {
        return serverTime ? ServiceTimeUtils.Companion.getCurrentTimeMillis() : System.currentTimeMillis();
    }

    /** False while the clock still reads a time before it can have been set. */
    public boolean isServerTimeValid(boolean serverTime) {
        return currentTime(serverTime) >= MIN_VALID_MILLIS;
    }

    public String formatDate(String pattern, boolean serverTime) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(currentTime(serverTime)));
    }

    /** Today as "yyyyMMdd" when compact, else "yyyy-MM-dd". */
    public String getToday(boolean serverTime, boolean compact) {
        return getDateBefore(0, serverTime, compact);
    }

    /** The date {@code days} days before today, formatted as in {@link #getToday}. */
    public String getDateBefore(int days, boolean serverTime, boolean compact) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime(serverTime));
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        String pattern = compact ? "yyyyMMdd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }
}
