/*
 * Date and time helpers for trading screens: they format and parse strings with SimpleDateFormat,
 * compare the current time with session boundaries, and count days between dates. "Now" usually
 * comes from serverTimeMillis, which delegates to ServiceTimeUtils, though several methods read
 * the device clock instead. Depending on the method, results are computed in the device zone, in
 * America/New_York or in GMT+8. The public static formatters are shared mutable objects:
 * toSlashDate and toDashDate rewrite the patterns of compactDateParser and compactDateTimeFormat
 * on every call. SimpleDateFormat is not synchronized, so calls that use these fields must not
 * overlap across threads.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.business.account.manager.TradingDaySingle;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 交易相关时间工具
 */
public class MarketDateUtils {

    /**
     * 距离现在时间过了几分钟
     */
    public static long minutesElapsed(long time) {
        // Integer division truncates toward zero, so a 119,999 ms difference gives 1. A time later
        // than the server clock gives zero or a negative result.
        return (serverTimeMillis() - time) / (1 * 60 * 1000);
    }


    /**
     * Indexed 0 for Sunday through 6 for Saturday, which matches Calendar.DAY_OF_WEEK minus one as
     * returned by weekdayIndex.
     */
    public static final String[] chineseWeekdays = {
            "星期天",
            "星期一",
            "星期二",
            "星期三",
            "星期四",
            "星期五",
            "星期六"
    };

    /**
     * Same order as chineseWeekdays, so one index serves both languages.
     */
    public static final String[] englishWeekdays = {
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday"
    };


    /**
     * These formatters take the default locale when the class is first loaded and keep it even if
     * the device locale changes later.
     */
    public static final SimpleDateFormat compactDateFormat =
            new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    public static final SimpleDateFormat compactMonthFormat =
            new SimpleDateFormat("yyyyMM", Locale.getDefault());
    public static final SimpleDateFormat isoDateFormat =
            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat isoMonthFormat =
            new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final SimpleDateFormat slashDayFormat =
            new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Whatever its initial pattern, this field, like compactDateTimeFormat, holds the pattern
     * applied by the last toSlashDate or toDashDate call. It also stays non-lenient after either
     * call.
     */
    public static final SimpleDateFormat compactDateParser =
            new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    public static final SimpleDateFormat compactDateTimeFormat =
            new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());


    /**
     * Returns {end, start}. end is the server's current day in dateFormat. start is the month
     * monthsBack months earlier, in monthFormat with "01" appended, so it names the first of that
     * month when monthFormat ends with the month digits, as yyyyMM does. Example: monthsBack 3 on
     * any day in May gives a start on the first of February.
     */
    public static String[] getDateRangeMonthsAgo(
            SimpleDateFormat dateFormat, SimpleDateFormat monthFormat, int monthsBack) {
        Date statementDate = new Date(serverTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(statementDate);
        calendar.add(Calendar.MONTH, -monthsBack);
        String endDate = dateFormat.format(statementDate);
        String startDate = String.format(
                Locale.getDefault(),
                "%s01",
                monthFormat.format(calendar.getTime()));
        return new String[] {endDate, startDate};
    }

    /**
     * Formats the instant with the given pattern in New York time, whatever the device zone. A
     * negative time, or a pattern that fails, gives "--".
     */
    public static String getDateStrForAmr(long timestamp, String pattern) {
        String dateStr = "--";
        if (timestamp >= 0 && !TextUtils.isEmpty(pattern)) {
            try {
                DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("America/New_York"));
                dateStr = format.format(new Date(timestamp));
            } catch (Exception e) {
                dateStr = "--";
            }
        }
        return dateStr;
    }

    /**
     * 格式化当前时间
     */
    public static String formatNow(String dateFormat) {
        // Null or empty falls back to yyyy-MM-dd. Uses the device clock and zone, not
        // serverTimeMillis, and a malformed pattern throws from the constructor.
        if (TextUtils.isEmpty(dateFormat)) {
            dateFormat = "yyyy-MM-dd";
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return format.format(new Date());
    }

    /**
     * Midnight at the start of the current New York day, by the server clock. The zone is set
     * before the instant and the field overrides, so HOUR_OF_DAY and the other fields are read and
     * written as New York wall time rather than device time.
     */
    public static long getNewYorkMidnightMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        calendar.setTimeInMillis(serverTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Weekday of the parsed date in the device zone, from 0 for Sunday to 6 for Saturday. A parse
     * failure is only logged and the device's current date is kept, so bad input yields today's
     * weekday rather than an error.
     */
    public static int parseWeekdayIndex(String date, String format) {
        Date today = new Date();
        SimpleDateFormat yFormat = new SimpleDateFormat(format);
        try {
            today = yFormat.parse(date);
        } catch (ParseException e) {
            LogUtil2.printStackTrace(e);
        }
        Calendar now = Calendar.getInstance();
        now.setTime(today);
        return now.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Returns 0 for Sunday to 6 for Saturday in the given zone. An unrecognised zone id makes
     * TimeZone.getTimeZone return GMT, so the weekday is then computed in GMT.
     */
    public static int weekdayIndex(long timestamp, String srcTimeZoneId) {
        int weekday;
        Date date = new Date(timestamp);
        TimeZone srcTimeZone = TimeZone.getTimeZone(srcTimeZoneId);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(srcTimeZone);
        calendar.setTime(date);
        weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.setTimeZone(TimeZone.getDefault());
        return weekday;
    }

    /**
     * Any language that AppLanguageManager.isEnglish does not report as English gets the Chinese
     * name.
     */
    public static String weekdayName(long timestamp, String srcTimeZoneId) {
        if (AppLanguageManager.isEnglish()) {
            return englishWeekdays[weekdayIndex(timestamp, srcTimeZoneId)];
        } else {
            return chineseWeekdays[weekdayIndex(timestamp, srcTimeZoneId)];
        }
    }

    // 美东时间大于收盘时间
    public static boolean isAfterTodayCloseTime() {
        // Compares New York wall time as HHmmss text with the close time from TradingDaySingle.
        // String comparison orders times correctly only when both sides are zero-padded digits of
        // the same width. Exactly equal seconds count as not after.
        String curNYSE = formatInNewYork(serverTimeMillis(), "HHmmss");
        String todayCloseTime = TradingDaySingle.getInstance().getTodayCloseTime();
        if (curNYSE.compareTo(todayCloseTime) > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAfterTime(String time) {
        // Colons are stripped, so "16:00" becomes "1600", and the comparison is textual against
        // six digits. At 16:00:05, "160005" is greater than "1600" (same prefix, longer string),
        // so the result is true. At 15:59:59, "155959" is smaller, so the result is false.
        time = time.replace(":", "");
        String curNYSE = formatInNewYork(serverTimeMillis(), "HHmmss");
        if (curNYSE.compareTo(time) > 0) {
            return true;
        } else {
            return false;
        }
    }

    // 美东时间小于开盘前时间
    public static boolean isBeforePreMarketTime() {
        // True only while New York time is strictly earlier than the pre-market time from
        // TradingDaySingle, compared as text in the same way as isAfterTodayCloseTime.
        String curNYSE = formatInNewYork(serverTimeMillis(), "HHmmss");
        String todayPreTime = TradingDaySingle.getInstance().getTodayPreTime();
        if (curNYSE.compareTo(todayPreTime) < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks for the same calendar day in the device zone through daysBetween. A null date makes
     * daysBetween return -1, so the result is then false.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        int days = daysBetween(date1, date2);
        return days == 0;
    }

    /**
     * 传入的时间是否是今天
     *
     * @param timeInMillis 1970年至今（毫秒数）
     * @param isServerTime 是否是服务器时间
     */
    public static boolean isTodayMillis(long timeInMillis, boolean isServerTime) {
        // Negative instants are rejected before any calendar work.
        if (timeInMillis < 0) {
            return false;
        }

        // Day bounds are computed in GMT+8 whatever the device zone is; the Calendar is given the
        // zone directly, so the process-wide default zone is left untouched.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // isServerTime chooses whether the server clock or the device clock defines "today"; the
        // instant being tested is not adjusted.
        cal.setTimeInMillis(isServerTime ? serverTimeMillis() : System.currentTimeMillis());
        int year = cal.get(Calendar.YEAR); // 年
        int month = cal.get(Calendar.MONTH);//月
        int day = cal.get(Calendar.DAY_OF_MONTH);//日
        cal.set(year, month, day, 0, 0); // 日期置为今天开始的时刻
        long startTime = cal.getTimeInMillis(); // 今天的开始时间
        // Hour 24 is accepted because Calendar is lenient by default and rolls over to midnight of
        // the next day. That midnight becomes the exclusive end bound checked below.
        cal.set(year, month, day, 24, 0); // 日期置为今天结束的时刻
        long endTime = cal.getTimeInMillis(); // 今天的结束时间

        return timeInMillis >= startTime && timeInMillis < endTime;
    }

    /**
     * 传入的日期是否是今天
     * @param date "yyyyMMdd"
     */
    public static boolean isDateToday(String date, boolean isServerTime) {
        if (date == null || TextUtils.isEmpty(date)) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        // The server clock is used only once AuthInfoProvider reports that service time has
        // arrived. Otherwise the device clock is used, even when isServerTime is true.
        if (isServerTime && AuthInfoProvider.INSTANCE.isServiceTimeReceived()) {
            calendar.setTimeInMillis(serverTimeMillis());
        } else {
            calendar.setTimeInMillis(currentMillis());
        }
        // Today is rendered as yyyyMMdd in GMT+8 and compared as text, so date matches only if it
        // is exactly eight digits with no separators.
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyyMMdd");
        TimeZone gmt8Zone = TimeZone.getTimeZone("GMT+8");
        targetFormat.setTimeZone(gmt8Zone);
        String dateNow = targetFormat.format(calendar.getTime());
        return TextUtils.equals(date, dateNow);
    }

    /**
     * 获取当前的时间ms
     */
    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Convert a sequence of digits in yyyyMMdd or yyyyMMddHHmm format to the
     * form yyyy/MM/dd or yyyy/MM/dd HH:mm.
     *
     * @param dateString eight or twelve digits in yyyyMMdd or yyyyMMddHHmm format
     * @param numberOfCharacters 9 for yyyyMMddHHmm input, any other value for yyyyMMdd input
     * @return converted date; "" if empty or invalid
     */
    public static String toSlashDate(String dateString, int numberOfCharacters) {
        // Parsing is made non-lenient, so an out-of-range field such as month 13 raises
        // ParseException, which is logged and leaves the result empty. Both formatters are the
        // shared static fields, so their new patterns remain in place for later callers.
        String result = "";
        if (numberOfCharacters == 9) {
            compactDateParser.applyPattern("yyyyMMddHHmm");
            compactDateTimeFormat.applyPattern("yyyy/MM/dd HH:mm");
        } else {
            compactDateParser.applyPattern("yyyyMMdd");
            compactDateTimeFormat.applyPattern("yyyy/MM/dd");
        }
        try {
            compactDateParser.setLenient(false);
            Date convertedDate = compactDateParser.parse(dateString);
            result = compactDateTimeFormat.format(convertedDate);
        } catch (ParseException ignore) {
            LogUtil2.printStackTrace(ignore);
        }

        return result;
    }

    /**
     * 将yyyyMMddHHmm格式转换为的yyyy-MM-dd HH:mm格式.
     *
     * @param dateString eight or twelve digits in yyyyMMdd or yyyyMMddHHmm format
     * @param numberOfCharacters 9 for yyyyMMddHHmm input, any other value for yyyyMMdd input
     * @return converted date; "" if empty or invalid
     */
    public static String toDashDate(String dateString, int numberOfCharacters) {
        // Follows the same steps as toSlashDate but with dash separators. It rewrites the same two
        // shared formatters, so overlapping calls of either method can parse or format with the
        // other's pattern.
        String result = "";
        if (numberOfCharacters == 9) {
            compactDateParser.applyPattern("yyyyMMddHHmm");
            compactDateTimeFormat.applyPattern("yyyy-MM-dd HH:mm");
        } else {
            compactDateParser.applyPattern("yyyyMMdd");
            compactDateTimeFormat.applyPattern("yyyy-MM-dd");
        }
        try {
            compactDateParser.setLenient(false);
            Date convertedDate = compactDateParser.parse(dateString);
            result = compactDateTimeFormat.format(convertedDate);
        } catch (ParseException ignore) {
            LogUtil2.printStackTrace(ignore);
        }

        return result;
    }


    /**
     * 传入字符串和对应格式，返回时间戳。
     *
     * @return 格式错误返回-1
     */
    public static long parseToMillis(String time, DateFormat fmString) {
        // Parses in fmString's own zone and leniency; a failure is logged and gives -1.
        long millis;
        try {
            Date date = fmString.parse(time);
            millis = date.getTime();
        } catch (ParseException e) {
            LogUtil2.printStackTrace(e);
            millis = -1;
        }
        return millis;
    }

    /**
     * Returns null when either argument is null or formatting throws. The exception is printed,
     * not rethrown.
     */
    public static String formatDateObj(Date date, SimpleDateFormat sdf) {

        String formattedDate = null;

        try {
            if (date != null && sdf != null) {
                formattedDate = sdf.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    /**
     * Format a date supplied as integers of the year, month, and day in the
     * given format.
     *
     * @param year four-digit number, e.g., 1977, 2004
     * @param month zero-based index, e.g., 0 (January) - 11 (December)
     * @param date day, e.g., 1, 16, 23
     * @return empty string if invalid date
     */
    public static String formatDateParts(int year, int month, int date, String outFormat) {
        String result = "";
        // buildCompactDate turns the zero-based month into two digits. The shared
        // compactDateFormat keeps the default lenient setting, so values that pass
        // buildCompactDate's range check but are not real dates roll into a neighbouring month or
        // year instead of failing.
        String formattedDate = buildCompactDate(year, month, date);
        if ("".equals(formattedDate)) {
            return "";
        } else {
            try {
                Date convertedDate = compactDateFormat.parse(formattedDate);
                SimpleDateFormat sdf = new SimpleDateFormat(outFormat, Locale.getDefault());
                result = sdf.format(convertedDate);
            } catch (ParseException ignore) {
                LogUtil2.printStackTrace(ignore);
            }

            return result;
        }
    }

    /**
     * 重新格式化yyyyMMdd格式的日期字符串为其它目标格式。
     *
     * @param date yyyyMMdd格式的日期字符串
     * @param outputFormat 最终输出的日期格式
     * @return 返回输出日期格式为outputFormat的字符串
     */
    public static String reformatCompactDate(String date, String outputFormat) {
        // Only ParseException is caught. A null or malformed outputFormat makes the
        // SimpleDateFormat constructor throw out of this method.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String result = "";
        try {
            Date convertedDate = compactDateFormat.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.getDefault());
            result = sdf.format(convertedDate);
        } catch (ParseException e) {
            LogUtil2.printStackTrace(e);
        }

        return result;
    }

    /**
     * 重新格式化任意格式的日期字符串为另一种格式的日期字符串
     *
     * @param date 日期字符串
     * @param oldFormatPatten 传入date的原格式模板
     * @param newFormatPatten 重新格式化的输出格式模板
     * @return 新的日期字符串。如果解析传入模板和待处理字符串之间匹配不上，会返回""
     */
    public static String reformatWithPatterns(String date, String oldFormatPatten, String newFormatPatten) {
        if (date == null || "".equals(date)) {
            return "";
        }
        if (oldFormatPatten == null || "".equals(oldFormatPatten)) {
            return "";
        }
        if (newFormatPatten == null || "".equals(newFormatPatten)) {
            return "";
        }

        try {
            // The parsing instance is reused for output, so its locale and zone carry over.
            // applyLocalizedPattern reads newFormatPatten using the default locale's localized
            // pattern letters. Any exception, including one from a bad pattern, returns "".
            SimpleDateFormat sdf = new SimpleDateFormat(oldFormatPatten, Locale.getDefault());
            Date d = sdf.parse(date);
            sdf.applyLocalizedPattern(newFormatPatten);
            return sdf.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Formats in the device zone and locale; an empty pattern or any exception gives "".
     */
    public static String formatMillis(long millis, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            return "";
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            return formatter.format(new Date(millis));
        } catch (Exception ex) {
            LogUtil2.printStackTrace(ex);
        }

        return "";
    }

    /**************************************************************************/
    /**************************工具方法****************************************/
    /**************************************************************************/
    public static String buildCompactDate(int year, int month, int day) {
        // Accepts a year above 0, a month from 0 to 12 and a day from 0 to 31; any other input
        // returns "". The month is shifted up by one and zero-padded, the day is zero-padded, and
        // the year is used unpadded. For example, (Y, 0, 5) gives Y followed by "0105".
        String result = "";
        if (year > 0
                && month >= 0 && month < 13
                && day >= 0 && day <= 31) {
            // Modify format of month
            String monthString;
            if ( (month + 1) > 9) {
                monthString = (month + 1) + "";
            } else {
               monthString = "0"+(month + 1);
            }

            //Modify format of day
            String dayString;
            if (day > 9) {
                dayString = day +"";
            } else {
                dayString = "0"+day;
            }

            //Get formatted date string
            result = year + monthString + dayString;
        }

        return result;
    }


    /**
     * The value is truncated to a long, and dividing by 10,000,000 tells the input lengths apart.
     * An eight-digit yyyyMMdd number gives less than 10 and takes the eight-digit path. A
     * twelve-digit yyyyMMddHHmm number gives well over 10 and takes the twelve-digit path. Exactly
     * 100,000,000 gives 10, which is not greater than 10, so it is treated as eight digits.
     */
    public static String doubleToSlashDate(double date) {
        StringBuffer sb = new StringBuffer();
        sb.append((long) date);
        if (date / 10000000 > 10) {
            return toSlashDate(sb.toString(), 9);
        } else {
            return toSlashDate(sb.toString(), 10);
        }
    }

    /**
     * Code 1 selects dash output; every other code falls through to slashes.
     */
    public static String doubleToDateString(double date, int dateFormat) {
        switch (dateFormat) {
            case 1:
                return doubleToDashDate(date);
            default:
                return doubleToSlashDate(date);
        }
    }


    /**
     * Convert a number in yyyyMMdd or yyyyMMddHHmm form to a string of the
     * form yyyy-MM-dd or yyyy-MM-dd HH:mm.
     *
     * @param date number representing a day, e.g., 20070710
     * @return yyyy-MM-dd form; 2007-07-10
     */
    public static String doubleToDashDate(double date) {
        // Picks the input length the same way as doubleToSlashDate.
        StringBuffer sb = new StringBuffer();
        sb.append((long) date);
        if (date / 10000000 > 10) {
            return toDashDate(sb.toString(), 9);
        } else {
            return toDashDate(sb.toString(), 10);
        }
    }


    /**
     * True when the end is on or after the start, so equal dates count as ordered. Empty input or
     * a parse failure gives false.
     */
    public static boolean isRangeOrdered(SimpleDateFormat sdf, String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return false;
        }

        try {
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();

            Date date = sdf.parse(startDate);
            startCal.setTime(date);
            date = sdf.parse(endDate);
            endCal.setTime(date);
            if ( (endCal.compareTo(startCal)) >= 0) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException ignore) {
            LogUtil2.printStackTrace(ignore);
        }

        return false;
    }


    /**
     * compareDate is read as a yyyyMMdd number, and today is built as the same kind of number from
     * the device clock. Returns -1 when parsing fails or the date is in the future. Otherwise it
     * adds the length of each full year from the compare year onward, plus the difference in
     * day-of-year. For the last day of a 365-day year against the first day of the next year: t1
     * is 1, aDay is 1 - 365 = -364 and dD is 365, giving 1.
     */
    public static int daysUntilToday(long compareDate) {
        Calendar compareCal = Calendar.getInstance();
        Calendar current = Calendar.getInstance();
        int currentDate = current.get(Calendar.YEAR) * 10000 + (current.get(Calendar.MONTH) + 1) * 100 + current.get(
                Calendar.DAY_OF_MONTH);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date compareDate2 = null;
        Date currentDate2 = null;

        try {
            compareDate2 = sdf.parse(String.valueOf(compareDate));
            currentDate2 = sdf.parse(String.valueOf(currentDate));
        } catch (ParseException ignore) {
            LogUtil2.printStackTrace(ignore);
        }

        if ( (compareDate2 == null) || (currentDate2 == null)) {
            return -1;
        }

        compareCal.setTime(compareDate2);
        current.setTime(currentDate2);

        if (compareCal.after(current)) {
            return -1;
        }

        int t1 = current.get(Calendar.YEAR) - compareCal.get(Calendar.YEAR);
        int aDay = current.get(Calendar.DAY_OF_YEAR) - compareCal.get(Calendar.DAY_OF_YEAR);
        int dD = 0;

        for (int i = 0; i < t1; i++) {
            dD = dD + compareCal.getActualMaximum(Calendar.DAY_OF_YEAR);
            compareCal.set(Calendar.YEAR, compareCal.get(Calendar.YEAR) + 1);
        }

        return dD + aDay;

    }

    /**
     * 根据字符串和模板，返回具体时间域。
     *
     * @param dateString 输入字符串
     * @param inputFormat 解析模板
     * @param field 返回指定时间域。例如Calendar.YEAR
     * @return 返回指定field的时间域，格式错误返回-1。
     */
    public static int getDateField(String dateString, String inputFormat, int field) {
        // Returns Calendar.get(field) for the parsed date in the device zone, so MONTH is
        // zero-based and January is 0. Null or empty arguments, or a ParseException, give -1.
        int ret = -1;
        if ( (dateString == null) || ("".equals(dateString))) {
            return ret;
        }

        if ( (inputFormat == null) || ("".equals(inputFormat))) {
            return ret;
        }

        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.getDefault());
            date = sdf.parse(dateString);

            Calendar current = Calendar.getInstance();
            current.setTime(date);
            ret = current.get(field);

        } catch (ParseException ignore) {
            LogUtil2.printStackTrace(ignore);
        }

        return ret;
    }

    /**
     * 获取当地时间
     */
    public static String formatInLocale(long currentMillis, String inputFormat) {
        // Formats in the device zone. A negative time, an empty pattern or any formatting
        // exception gives "".
        if (currentMillis < 0 || TextUtils.isEmpty(inputFormat)) {
            return "";
        }
        String dateTime = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
            return dateFormat.format(new Date(currentMillis));
        } catch (Exception e) {
        }
        return dateTime;
    }

    /**
     * 将毫秒数转换为纽约时间格式
     */
    public static String formatInNewYork(long currentMillis, String inputFormat) {
        // Works like formatInLocale but in New York time. Its HHmmss output feeds the session
        // checks above; when it is "", those text comparisons treat it as earlier than any time.
        if (currentMillis < 0 || TextUtils.isEmpty(inputFormat)) {
            return "";
        }
        String dateTime = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
            return dateFormat.format(new Date(currentMillis));
        } catch (Exception e) {
        }
        return dateTime;
    }

    /**
     * 解析dateTime，并返回1970年至今的毫秒数
     * @param dateTime the date in string format
     * @param dateFormat the pattern describing the date and time format
     * @return 1970年至今的毫秒数，非正常格式会返回系统时间
     */
    public static long parseTimeMillis(String dateTime, String dateFormat) {
        // When dateTime is empty or cannot be parsed, this falls back to the device clock rather
        // than server time, so a caller cannot tell a failure from "now". A null dateFormat throws
        // from the SimpleDateFormat constructor.
        long currentMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(dateTime)) {
            return currentMillis;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try {
            Date date = sdf.parse(dateTime);
            return date.getTime();
        } catch (ParseException ignore) {
            LogUtil2.printStackTrace(ignore);
        }
        // 系统当前时间
        return currentMillis;
    }

    /**
     * Absolute number of calendar days between the dates in the device zone. Time of day is
     * ignored because only DAY_OF_YEAR and YEAR are read. Starting from the day-of-year
     * difference, it adds or subtracts each year's length while stepping the earlier date forward.
     * For the last day of a 365-day year and the first day of the next: 1 - 365 = -364, plus 365
     * gives 1. Swapped: 365 - 1 = 364, minus 365 gives -1, whose absolute value is 1. Null input
     * gives -1.
     */
    public static int daysBetween(Date d1, Date d2) {
        if( d1 == null || d2 == null )
            return -1;
        Calendar c1 = new GregorianCalendar() ;
        c1.setTime( d1 );
        Calendar c2 = new GregorianCalendar() ;
        c2.setTime( d2 );
        int d1Y = c1.get( Calendar.DAY_OF_YEAR ) ;
        int days = c2.get( Calendar.DAY_OF_YEAR ) - d1Y ;
        int d1Year = c1.get( Calendar.YEAR ) ;
        int d2Year = c2.get( Calendar.YEAR ) ;
        if( d1Year < d2Year )
        {
            do
            {
                days += c1.getActualMaximum( Calendar.DAY_OF_YEAR ) ;
                c1.add( Calendar.YEAR , 1 ) ;
            } while( c1.get( Calendar.YEAR ) != d2Year ) ;
        }
        else if( d2Year < d1Year )
        {
            do
            {
                days -= c2.getActualMaximum( Calendar.DAY_OF_YEAR ) ;
                c2.add( Calendar.YEAR , 1 ) ;
            } while( c2.get( Calendar.YEAR ) != d1Year ) ;
        }
        return Math.abs( days ) ;
    }

    /**
     * 当前语言的默认日期格式
     */
    public static String defaultDatePattern() {

        // Any language that AppLanguageManager.isChinese does not report as Chinese gets
        // month-first order.
        if (AppLanguageManager.isChinese()) {
            return "yyyy/MM/dd";
        }
        else {
            return "MM/dd/yyyy";
        }
    }

    /**
     * 根据用户输入的日期和存储格式，返回显示的日期格式
     */

    public static String formatDateDisplay(String dateText, String datePattern) {

        // Parsing with a ParsePosition returns null instead of throwing, so input that does not
        // parse comes back unchanged. For non-Chinese output, Date.toString has the fixed form
        // "EEE MMM dd HH:mm:ss zzz yyyy". Tokens 1, 2 and 5 therefore give the month, day and
        // year, for example "Jan 05, " followed by the year.
        SimpleDateFormat formatter = new SimpleDateFormat(datePattern);
        ParsePosition pos = new ParsePosition(0);
        java.util.Date strDate = formatter.parse(dateText, pos);
        if (strDate == null) {
            return dateText;
        }
        String strTime = strDate.toString();
        String[] arrayTime = strTime.split(" ");
        if (AppLanguageManager.isChinese()) {
            SimpleDateFormat datenewFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            return datenewFormat.format(strDate);
        }
        else {
            return arrayTime[1] + " " + arrayTime[2] + ", " + arrayTime[5];
        }
    }

    /**
     * 用calendar方式来计算两个时间的时间差，适合比较不同时间日期的词条
     */
    public static int calendarDaysBetween(Date minDate, Date maxDate) {

        // Both dates are cut to midnight in the device zone, then the millisecond gap is divided
        // by 86,400,000 and rounded. Rounding absorbs 23- or 25-hour days around clock changes: 23
        // hours gives 0.958, which rounds to 1. The result is signed, so a maxDate before minDate
        // gives a negative count.
        if (minDate == null || maxDate == null) {
            return -1;
        }

        Calendar min = new GregorianCalendar();
        min.setTime(minDate);
        Calendar max = new GregorianCalendar();
        max.setTime(maxDate);

        min.set(Calendar.HOUR_OF_DAY, 0);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MILLISECOND, 0);

        max.set(Calendar.HOUR_OF_DAY, 0);
        max.set(Calendar.MINUTE, 0);
        max.set(Calendar.SECOND, 0);
        max.set(Calendar.MILLISECOND, 0);

        long maxL = max.getTime().getTime();
        long minL = min.getTime().getTime();
        long retDate = Math.round((maxL - minL) / (1000.0 * 60 * 60 * 24));

        return (int)retDate;
    }

    /**
     * Calendar.set keeps the current time of day and, being lenient, rolls any overflowing values
     * into the next field. month is zero-based.
     */
    public static String formatCalendarDate(int year, int month, int day, String format) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * 根据日期和时间信息返回日期字符串。
     *
     * @param date 1970年以来到至当前时刻的毫秒数（time in miliseconds since epoch）
     * @param format 日期模板返回日期字符串的格式
     * @return 格式化的日期
     */
    public static String formatMillisOrNull(long date, String format) {

        // Returns null when format is null or the time is negative; otherwise formats in the
        // device zone.
        if (format != null && date >= 0) {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.format(new Date(date));
        }

        return null;

    }

    /**
     * Create a formatted date.
     *
     * @param date the date to format
     * @param format the format specifier
     *
     * @return the date formatted per format
     *
     * @see java.text.SimpleDateFormat
     */
    public static String formatDate(Date date, String format) {

        // Has no null checks: a null date or format throws.
        SimpleDateFormat formatter = new SimpleDateFormat(format);

        return formatter.format(date);
    }

    /**
     *当前日期begin返回yyyyMMdd形式的日期加减键值
     * @param offsetFromToday Predicate positive integer is future; negative integer is past; zero is today.
     */
    public static String dateOffsetFromToday(int offsetFromToday) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date currentDate = new Date();
        Date formattedDate = null;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(currentDate);
        // Changing DATE by the offset relies on lenient rollover, so an offset of -1 on the first
        // of a month lands on the last day of the previous month. The time comes from the device
        // clock, and the parse-then-format round trip below returns the same yyyyMMdd string.
        calendar.set(calendar.DATE, calendar.get(calendar.DATE) + offsetFromToday);

        try {
            formattedDate = formatter.parse(formatter.format(calendar.getTime()));
        } catch (ParseException ignore) {
            LogUtil2.printStackTrace(ignore);
        }

        return formatter.format(formattedDate);
    }

    /**
     * 获取当前服务器时间已过分钟数
     */
    public static long tradingMinutesElapsed() {
        // Counts the current day's trading minutes on a fixed schedule of 09:30 to 11:30 and 13:00
        // to 15:00, reading server time in the device zone. It returns 0 before 09:30 or after
        // 15:00, 120 during the midday break, and otherwise the minutes traded so far, up to 240.
        // At 14:00: 270 minutes since the open, minus 120 is 150, minus 90 is 60, minus 120 is
        // -60. That is not positive, so the result is -60 + 240 = 180.
        long timeMillis = serverTimeMillis();
        //当前的交易日
        String tradingDate = formatMillis(timeMillis,"yyyyMMdd");
        if (TextUtils.isEmpty(tradingDate)){
            return 0;
        }
        //当前交易日开盘时间；9:30
        long startTimeMillis = parseTimeMillis(tradingDate+"0930","yyyyMMddHHmm");
        //交易时间
        long minutes = (timeMillis - startTimeMillis) / 1000 / 60;
        if (minutes <= 0){
            //未开盘；
            return 0;
        }
        minutes -= 2 * 60;
        if (minutes <= 0) {
            //上午交易时间内
            return (minutes + 2 * 60);
        }
        minutes -= 90;
        if(minutes < 0) {
            //中午休市
            return 2 * 60;
        }
        minutes -= 2 * 60;
        if(minutes > 0) {
            return 0;
        }
        //下午交易时间内
        return minutes + 2 * 60 + 2 * 60;
    }


    /**
     * 重新格式化任意格式的日期字符串为另一种格式的日期字符串
     *
     * @param date 日期字符串
     * @param displayFormat 重新格式化的输出格式模板
     * @return 新的日期字符串。如果解析传入模板和待处理字符串之间匹配不上，会返回""
     */
    public static String reformatDate(String date, SimpleDateFormat oldFormat, String displayFormat) {
        // Parses in oldFormat's own zone and formats in the device zone with the default locale. A
        // parse failure is logged and gives "".
        try {
            Date today = oldFormat.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(today);
            SimpleDateFormat sdf = new SimpleDateFormat(displayFormat, Locale.getDefault());
            return sdf.format(cal.getTime());
        } catch (ParseException e) {
            LogUtil2.printStackTrace(e);

            return "";
        }
    }


    /**
     * 从当前日期向前翻tomthbs个月.
     *
     * @param displayFormat 第一个词条的格式
     * @param sqlFormat 第二个词条的格式
     * @param tomthbs 翻过月的数量
     * @return String[] 所需日期范围字符串
     */
    public static String[] getMonthRangeFromToday(SimpleDateFormat displayFormat,
            SimpleDateFormat sqlFormat, int tomthbs) {
    // Today is the New York server date, read back as midnight in the device zone. The range start
    // goes back tomthbs months and then forward one day, so tomthbs 1 on the 15th gives the 16th
    // of the previous month. Returns {today in displayFormat, start in sqlFormat}.
    String serverTime = formatInNewYork(serverTimeMillis(),"yyyy-MM-dd");
    SimpleDateFormat defaultFormat  = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date today = new Date(parseToMillis(serverTime, defaultFormat));
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);

        cal.add(Calendar.MONTH, -tomthbs);
        cal.add(Calendar.DAY_OF_MONTH, 1);

        String[] sql = new String[2];
        sql[0] = displayFormat.format(today);
        sql[1] = sqlFormat.format(cal.getTime());

        return sql;
    }

    /**
     * Most methods here take "now" from this. currentMillis, and methods that build new Date() or
     * Calendar.getInstance() without setting a time, read the device clock instead.
     */
    public static long serverTimeMillis() {
        return ServiceTimeUtils.Companion.getCurrentTimeMillis();
    }

    /**
     * Truncates to whole seconds.
     */
    public static long serverTimeSeconds() {
        return serverTimeMillis() / 1000;
    }

    /**
     * 转化date 从原格式到目标格式
     */
    public static String convertDateFormat(String strDate, String fromFormat, String toFormat) {
        // Unlike reformatWithPatterns, empty arguments or a parse failure return the input string
        // unchanged rather than "".
        if (TextUtils.isEmpty(strDate)
                || TextUtils.isEmpty(fromFormat)
                || TextUtils.isEmpty(toFormat)) {
            return strDate;
        }
        String result = strDate;
        Calendar cal = Calendar.getInstance();
        DateFormat fmt = new SimpleDateFormat(fromFormat, Locale.getDefault());
        DateFormat toformat = new SimpleDateFormat(toFormat, Locale.getDefault());

        try {
            cal.setTime(fmt.parse(strDate));
            Date date = cal.getTime();
            result = toformat.format(date);
        } catch (ParseException e) {
            LogUtil2.printStackTrace(e);
        }
        return result;
    }

    /**
     * Reads the string as device-zone time; empty input or a parse failure gives 0.
     */
    public static long parseMillis(String strDate, String fromFormat) {
        if (TextUtils.isEmpty(strDate)
                || TextUtils.isEmpty(fromFormat)) {
            return 0;
        }
        long millis = 0;
        Calendar cal = Calendar.getInstance();
        DateFormat fmt = new SimpleDateFormat(fromFormat, Locale.getDefault());
        try {
            cal.setTime(fmt.parse(strDate));
            millis = cal.getTimeInMillis();
        } catch (ParseException e) {
            LogUtil2.printStackTrace(e);
        }
        return millis;
    }

    /**
     * Reads the string as New York wall time. The Calendar only carries the resulting instant, so
     * its own zone does not change the millis returned. Empty input or a parse failure gives 0.
     */
    public static long parseNewYorkMillis(String strDate, String fromFormat) {
        if (TextUtils.isEmpty(strDate)
                || TextUtils.isEmpty(fromFormat)) {
            return 0;
        }
        long millis = 0;
        Calendar cal = Calendar.getInstance();
        DateFormat fmt = new SimpleDateFormat(fromFormat, Locale.getDefault());
        fmt.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        try {
            cal.setTime(fmt.parse(strDate));
            millis = cal.getTimeInMillis();
        } catch (ParseException e) {
            LogUtil2.printStackTrace(e);
        }
        return millis;
    }
}
