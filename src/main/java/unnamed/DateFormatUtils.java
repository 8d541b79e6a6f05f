package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {
    /**
     * timestamp is in milliseconds since the epoch. The output uses the default time zone and the
     * fixed Date.toString pattern.
     */
    public static String formatTime(long timestamp) {
        Date date = new Date(timestamp);
        return date.toString();
    }

    /** The last server time (ms) the screener was told of; 0 until one is saved. */
    private static volatile long serverTime;

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static void saveServerTime(long serverTimeMillis) {
        serverTime = serverTimeMillis;
    }

    public static long getServerTime() {
        return serverTime;
    }

    /** The date's time in ms, 0 for a null date. */
    public static long toTimestamp(Date date) {
        return date == null ? 0 : date.getTime();
    }

    /** A date-time text (DATE_TIME_PATTERN) as its time in ms, as toMillis reads it. */
    public static long toTimestamp(String dateTime) {
        return toMillis(dateTime);
    }

    /** The time (ms) in the given format. */
    public static String format(long timestamp, SimpleDateFormat format) {
        return format.format(new Date(timestamp));
    }

    /** The text read in the given format, in ms; 0 when it does not parse. */
    public static long format(String text, SimpleDateFormat format) {
        return parseTime(text, format);
    }

    public static String formatTimestamp(long timestamp, SimpleDateFormat format) {
        return format(timestamp, format);
    }

    public static String formatTime(long timestamp, SimpleDateFormat format) {
        return format(timestamp, format);
    }

    /** The text read in the given format, in ms; 0 when it is null or does not parse. */
    public static long parseTime(String text, SimpleDateFormat format) {
        if (text == null) {
            return 0;
        }
        try {
            Date date = format.parse(text);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" text in the device's zone, in ms; 0 when it does not parse. */
    public static long toMillis(String dateTime) {
        return parseTime(dateTime, new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH));
    }

    public static long parse(String dateTime) {
        return toMillis(dateTime);
    }

    /** The time (ms) as "yyyy-MM-dd HH:mm:ss" in the device's zone. */
    public static String formatDateTime(long timestamp) {
        return format(timestamp, new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH));
    }
}
