package com.welvevik.train.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the IM pages. All times are in milliseconds.
 */
public class DateUtils {

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Days between the day of time and today: 0 today, 1 yesterday, negative in the future.
     */
    private static int daysAgo(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return today.get(Calendar.DAY_OF_YEAR) - day.get(Calendar.DAY_OF_YEAR);
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (day.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return 1;
        }
        return day.before(today) ? Integer.MAX_VALUE : Integer.MIN_VALUE;
    }

    private static boolean isThisYear(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        return day.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Time of a chat message: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year,
     * else "yyyy-MM-dd HH:mm".
     */
    public static String getIMChatTime(long time) {
        return getChatFormatTime13BitNew(time, true);
    }

    public static String getChatFormatTime13bit(long time) {
        return getChatFormatTime13BitNew(time, true);
    }

    /**
     * As getIMChatTime; chinese chooses the label of yesterday ("昨天" or "Yesterday").
     */
    public static String getChatFormatTime13BitNew(long time, boolean chinese) {
        int days = daysAgo(time);
        if (days == 0) {
            return format(time, "HH:mm");
        }
        if (days == 1) {
            return (chinese ? "昨天 " : "Yesterday ") + format(time, "HH:mm");
        }
        if (isThisYear(time)) {
            return format(time, "MM-dd HH:mm");
        }
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * A duration as "HH:mm:ss".
     */
    public static String formatMillisecond2hms(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Day of a time as "yyyyMMdd", the key of the per-day tables.
     */
    public static String getYearMonthDay(long time) {
        return format(time, "yyyyMMdd");
    }
}
