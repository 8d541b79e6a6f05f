/*
 * Formats timestamps and dates with SimpleDateFormat, counts whole calendar days between two
 * dates, and formats times in the New York zone. Bad input yields an empty string, null or -1,
 * depending on the method. isSameDay builds on daysBetween, and getDateTime forwards to formatTime
 * with its arguments swapped.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtil2 {

    /**
     * Shared instances are built once with the default locale. compactDateFormat and
     * compactDayFormat hold the same pattern.
     */
    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());

    public static final SimpleDateFormat dashedDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());

    public static final SimpleDateFormat dashedMonthFormat = new SimpleDateFormat("yyyy-MM",Locale.getDefault());

    public static final SimpleDateFormat compactMonthFormat = new SimpleDateFormat("yyyyMM",Locale.getDefault());

    public static final SimpleDateFormat compactDayFormat = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());

    public static final SimpleDateFormat compactMinuteFormat = new SimpleDateFormat("yyyyMMddHHmm",Locale.getDefault());

    /**
     * No locale is passed here, so SimpleDateFormat uses the default format locale.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");




    /**
     * 时间戳格式化
     */
    public static String formatTimestamp(Long timestamp, String pattern) {
        // A null or empty pattern gives an empty string. A null timestamp fails when unboxed
        // inside the try and also gives an empty string, as does an invalid pattern.
        if (TextUtils.isEmpty(pattern)) {
            return "";
        }
        try {
            Date date = new Date(timestamp);
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * 获取两个日期之间的天数（可以是时间戳之间的天数间隔）
     */
    public static int daysBetween(Date d1, Date d2) {
        // A null date gives -1, so isSameDay is false when either date is null.
        if (d1 == null || d2 == null) {
            return -1;
        }
        // Counts calendar days and ignores the time of day: the difference in day of year,
        // corrected by each whole year between the two dates. Example: d1 on day 364 of a 365-day
        // year and d2 on day 2 of the next year give 2 - 364 = -362; the loop then adds 365 for
        // d1's year, giving 3.
        int days = 0;
        Calendar cal = new GregorianCalendar();
        cal.setTime(d1);
        Calendar cal1 = new GregorianCalendar();
        cal1.setTime(d2);
        int d1Day = cal.get(Calendar.DAY_OF_YEAR);
        int d2Day = cal1.get(Calendar.DAY_OF_YEAR);
        days = d2Day - d1Day;
        int time1year = cal.get(Calendar.YEAR);
        int time2year = cal1.get(Calendar.YEAR);
        if (time1year < time2year) {
            do {
                days += (cal.getActualMaximum(Calendar.DAY_OF_YEAR));
                cal.add(Calendar.YEAR, 1);
            } while (cal.get(Calendar.YEAR) != time2year);
        } else if (time2year < time1year) {
            // When d2 falls in the earlier year, the same correction runs from d2 forward and
            // subtracts, so the sign flips and Math.abs returns the same count for either argument
            // order.
            do {
                days -= (cal1.getActualMaximum(Calendar.DAY_OF_YEAR));
                cal1.add(Calendar.YEAR, 1);
            } while (cal1.get(Calendar.YEAR) != time1year);
        }
        return Math.abs(days);
    }

    public static String formatTime(long millisecond, String format) {
        // Returns null, not an empty string, for a null format or a negative time. An invalid
        // pattern is not caught here.
        if (format != null && millisecond >= 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.format(new Date(millisecond));
        } else {
            return null;
        }
    }

    /**
     * 判断是否是同一天
     * @param date1 对比的日期
     * @param date2 被对比的日期
     * @return 是否为同一天
     */
    public static boolean isSameDay(final Date date1, final Date date2) {
        return daysBetween(date1, date2) == 0;
    }

    public static String getDateTime(String format, long millisecond) {
        return formatTime(millisecond, format);
    }

    /** The time as New York (US market) local time. */
    public static String getDateStrForAmr(long millisecond, String format) {
        // Locale.US keeps month and day names in English, and the fixed zone makes the output
        // independent of the device's zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return dateFormat.format(new Date(millisecond));
    }

    /** Rewrites a date from one pattern to another; text that does not parse is returned as is. */
    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        try {
            // Parsing is lenient by default and reads from the start of the text. Trailing text
            // after a match is ignored, and out-of-range fields roll over instead of failing.
            Date parsed = new SimpleDateFormat(fromFormat, Locale.getDefault()).parse(date);
            return parsed == null ? date : new SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed);
        } catch (java.text.ParseException e) {
            return date;
        }
    }

}
