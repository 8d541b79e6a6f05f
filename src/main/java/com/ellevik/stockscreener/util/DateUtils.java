/*
 * Supplies US Eastern and Beijing time strings and market-session checks, all based on the device
 * clock corrected by serverTimeOffset. setServerTime derives that offset from a server timestamp
 * in seconds; until it is called the offset is zero. Eastern formatting picks a fixed GMT-4 or
 * GMT-5 zone by asking isDaylightSavingNow about the current corrected time, not about the
 * timestamp being formatted. The session checks combine MarketCalendar's weekend and holiday tests
 * with the Eastern hour and minute from getEasternHourMinute. getSessionStart and getSessionEnd
 * build their strings from those checks and from getPreviousTradingDate.
 */
package com.ellevik.stockscreener.util;

import unnamed.DateFormatUtils;
import app.common.base.util.MarketCalendar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * <p> 特殊日期转换、格式化工具类
 */

public class DateUtils {
    /**
     * Milliseconds added to System.currentTimeMillis() to get server time. Every method here that
     * reads server time uses it, and only setServerTime writes it.
     */
    public static long serverTimeOffset = 0;
    @Retention(RetentionPolicy.SOURCE)
    public @interface Pattern {
    }

    // 将时间戳格式化成制定的格式
    public static String formatTimeStampToPattern(long time, String pattern) {
        java.util.Date date = new java.util.Date(time);
        // Formats in the device's default locale and time zone, with no server offset applied.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    public static void setServerTime(String serverTime) {
        // Strings shorter than ten characters are ignored and leave the offset unchanged. A
        // non-numeric string makes Long.parseLong throw NumberFormatException.
        if (serverTime != null && serverTime.length() >= 10) {
            // 服务器时间以s为单位，转化为ms
            long serverTimeMillis = Long.parseLong(serverTime + "000");
            DateFormatUtils.saveServerTime(serverTimeMillis);
            // The offset is taken against the device clock at this moment, so later reads follow
            // the device clock plus this fixed difference.
            serverTimeOffset = serverTimeMillis - System.currentTimeMillis();
        }
    }

    /**
     * 获取美东当前时间
     *
     * @return {hour, minute}
     */
    public static int[] getEasternHourMinute() {
        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");

        if (isEasternDaylight()) {
            // Fixed offsets are used instead of the named zone, so the offset chosen depends only
            // on whether daylight time is in effect now.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }

        String timeString = sdf.format(new Date(System.currentTimeMillis() + serverTimeOffset));
        int hour = 0;
        int minute = 0;
        try {
            // "HHmm" always gives four digits; for example "0930" becomes hour 9 and minute 30. If
            // parsing fails, both values stay 0.
            hour = Integer.valueOf(timeString.substring(0, 2));
            minute = Integer.valueOf(timeString.substring(2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new int[]{hour, minute};
    }

    public static String getEasternDateTimeNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        if (isEasternDaylight()) {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }

        return sdf.format(new Date(System.currentTimeMillis() + serverTimeOffset));
    }

    public static String getEasternDateTimeWeekAgo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        if (isEasternDaylight()) {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }

        // Goes back 7 days. 7*24*60*60*1000 = 604,800,000 still fits in an int.
        return sdf.format(new Date(System.currentTimeMillis() + serverTimeOffset - 7 * 24 * 60 * 60 * 1000));
    }

    public static String getEasternCloseLabel() {
        // Only the " MM/dd" part comes from the current Eastern time; the "09:30" prefix and the "
        // EDT" suffix are fixed text.
        return "09:30" + formatEasternNow(new SimpleDateFormat(" MM/dd")) + " EDT";
    }

    public static String formatTimeLabel(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm MM/dd");

        if (isEasternDaylight()) {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }

        return sdf.format(new Date(timestamp)) + " EDT";
    }

    public static boolean isEasternDaylight() {
        return isDaylightSavingNow();
    }

    /**
     * 判断当前是否在纽约夏令时
     *
     * @return true 是 false 否
     */
    public static boolean isDaylightSavingNow() {
        // Uses the named zone and its rules, unlike the formatters, which use fixed offsets.
        // useDaylightTime returns false for zones that have no daylight rules.
        TimeZone tz = TimeZone.getTimeZone("America/New_York");
        return tz.useDaylightTime() && tz.inDaylightTime(new Date(System.currentTimeMillis() + serverTimeOffset));
    }

    public static boolean isDaylightTimeAt(long timestamp) {
        TimeZone tz = TimeZone.getTimeZone("America/New_York");
        // The same test for a given timestamp, with no serverTimeOffset added.
        return tz.useDaylightTime() && tz.inDaylightTime(new Date(timestamp));
    }

    public static boolean isMarketOpen() {
        long current = getServerTimeMillis();
        // MarketCalendar judges weekends and holidays on server time before the Eastern clock is
        // read.
        if (MarketCalendar.isHoliday(current) || MarketCalendar.isWeekend(current)) {
            return false;
        }

        boolean isOpen = false;
        int[] time = getEasternHourMinute();
        if (time != null && time.length > 1) {
            int h = time[0];
            int m = time[1];
            // The market counts as open from 09:30 through 16:00 inclusive; for example, 09:29 is
            // closed, 16:00 is open and 16:01 is closed.
            if (h >= 9 && h <= 16) {
                isOpen = true;

                if (h == 9 && m < 30) {
                    isOpen = false;
                }

                if (h == 16 && m > 0) {
                    isOpen = false;
                }

                // 提前收盘日13:00后停止交易
                if (MarketCalendar.isEarlyClose(current)) {
                    // On early-close days the window ends at 13:00 inclusive, so 13:00 counts as
                    // open and 13:05 does not.
                    if (h > 13) {
                        isOpen = false;
                    }

                    if (h == 13 && m > 0) {
                        isOpen = false;
                    }
                }
            }
        }

        return isOpen;
    }

    public static boolean isTradingDay() {
        long current = getServerTimeMillis();
        if (MarketCalendar.isWeekend(current) || MarketCalendar.isHoliday(current)) {
            return false;
        }

        boolean isTradingDay = false;
        int[] time = getEasternHourMinute();
        if (time != null && time.length > 1) {
            int h = time[0];
            // A trading day here runs from 04:00 up to but not including 16:00 Eastern, so from
            // 16:00 on the same date no longer counts.
            isTradingDay = h >= 4 && h < 16;
        }

        return isTradingDay;
    }

    public static boolean isPreMarketTime() {
        // Unlike isMarketOpen, this checks no weekends or holidays and only tests whether Eastern
        // time is between 04:00 and 09:29.
        boolean isPreMarketTime = false;
        int[] time = getEasternHourMinute();
        if (time != null && time.length > 1) {
            int h = time[0];
            int m = time[1];
            if (h >= 4 && h < 9) {
                isPreMarketTime = true;
            } else if (h == 9 && m < 30) {
                isPreMarketTime = true;
            }
        }
        return isPreMarketTime;
    }

    public static String formatDateInEt(long dateInMillis, SimpleDateFormat format) {
        // A null format falls back to the "yyyy|MMdd" pattern. A format that is passed in has its
        // time zone overwritten.
        if (format == null) {
            format = new SimpleDateFormat("yyyy|MMdd");
        }

        if (isEasternDaylight()) {
            format.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            format.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }

        return format.format(new Date(dateInMillis));
    }

    public static String getSessionStart() {
        String sessionStart;
        // On trading days the date comes from Beijing time, with 09:30:00 added; otherwise the
        // previous trading date is used, with 20:00:00 added.
        if (isTradingDay()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            sessionStart = DateUtils.formatDateInBeijing(format) + " 09:30:00";
        } else {
            sessionStart = getPreviousTradingDate() + " 20:00:00";
        }

        return sessionStart;
    }

    // 获取美东交易结束时间
    public static String getSessionEnd() {
        String sessionEnd;
        if (isTradingDay()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // The date is the current Eastern date, and the hour depends on the offset: 16:00
            // under GMT-4 and 17:00 under GMT-5.
            sessionEnd = formatEasternNow(format);
            if (isEasternDaylight()) {
                sessionEnd += " 16:00:00";
            } else {
                sessionEnd += " 17:00:00";
            }
        } else {
            // Read in GMT+8 (PreChartModel): the 16:00 ET close falls on the next day there.
            sessionEnd = LocalDate.parse(getPreviousTradingDate()).plusDays(1).toString();
            if (isEasternDaylight()) {
                sessionEnd += " 04:00:00";
            } else {
                sessionEnd += " 05:00:00";
            }
        }

        return sessionEnd;
    }

    public static String formatDateTimeEt(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (isEasternDaylight()) {
            format.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            format.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }

        return format.format(new Date(timeInMillis));
    }

    public static String formatDateInBeijing(SimpleDateFormat format) {
        // Overwrites the time zone of the format passed in with GMT+8, then formats the current
        // server-corrected time.
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return format.format(new Date(System.currentTimeMillis() + serverTimeOffset));
    }

    public static String formatEasternNow(SimpleDateFormat format) {
        if (isEasternDaylight()) {
            format.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            format.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }

        return format.format(new Date(System.currentTimeMillis() + serverTimeOffset));
    }

    public static long getServerTimeMillis() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public static String formatHourMinute(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        if (isEasternDaylight()) {
            format.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            format.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }

        return format.format(new Date(timeInMillis));
    }

    public static String formatEnglishDate(long timestamp) {
        java.util.Date date = new java.util.Date(timestamp);
        // Locale.ENGLISH keeps the full month name in English whatever the device language; the
        // pattern puts no space between the comma and the year.
        SimpleDateFormat format = new SimpleDateFormat("MMMM d,yyyy", Locale.ENGLISH);
        return format.format(date);
    }

    // 返回本周七天的时间戳
    public static List<Long> getCurrentWeekDates() {
        List<Long> dateList = new ArrayList<>();
        java.util.Date today = new java.util.Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // Uses the device clock and default zone, not serverTimeOffset. On Sunday (DAY_OF_WEEK 1)
        // it first steps back one day, so Sunday counts as the end of the week that began on the
        // preceding Monday.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (1 == week) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Moves back to Monday; for example, on Wednesday (4), with Monday (2) as the first day,
        // it adds 2 - 4 = -2 days.
        calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - weekDay);

        // Monday's timestamp goes first, and the next six days are then added one at a time, each
        // counted from that same Monday.
        long weekStart = DateFormatUtils.toTimestamp(calendar.getTime());
        java.util.Date date = calendar.getTime();

        dateList.add(weekStart);
        for (int i = 0; i < 6; i++) {
            java.util.Date newDate = new Date(date.getTime());
            Calendar cal = Calendar.getInstance();
            cal.setTime(newDate);
            cal.add(Calendar.DATE, 1 + i);
            dateList.add(DateFormatUtils.toTimestamp(cal.getTime()));
        }
        return dateList;
    }

    public static String getPreviousTradingDate() {
        long serverTimeMillis = getServerTimeMillis();
        if (MarketCalendar.isHoliday(serverTimeMillis) || MarketCalendar.isWeekend(serverTimeMillis)) {
            // Steps back one day at a time until MarketCalendar reports neither a holiday nor a
            // weekend.
            do {
                serverTimeMillis -= 24 * 60 * 60 * 1000L;
            } while (MarketCalendar.isHoliday(serverTimeMillis) || MarketCalendar.isWeekend(serverTimeMillis));
        } else {
            int[] time = getEasternHourMinute();
            if (time != null && time.length > 1) {
                int h = time[0];
                int m = time[1];
                // Before 09:30 Eastern on a trading day the search moves back to the previous
                // trading day; from 09:30 on, today is returned.
                if (h < 9 || h == 9 && m < 30) {
                    do {
                        serverTimeMillis -= 24 * 60 * 60 * 1000L;
                    } while (MarketCalendar.isHoliday(serverTimeMillis) || MarketCalendar.isWeekend(serverTimeMillis));
                }
            }
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The printed date is the day found above.
        return formatDateInEt(serverTimeMillis, format);
    }

    public static List<Long> getLastWeekDates() {
        Calendar calendar1 = Calendar.getInstance();
        // mWay is 0 on Sunday and 1 to 6 for Monday through Saturday, counted on the device clock.
        int mWay = calendar1.get(Calendar.DAY_OF_WEEK) - 1;
        int diff = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long sTime;
        List<Long> dateList = new ArrayList<>();
        if (mWay == 0) {
            // On Sunday, the offsets run from -13 to -7 days, which is Monday through Sunday of
            // the previous week.
            for (int i = -6; i <= 0; i++) {
                Calendar calendar = Calendar.getInstance();
                int s = calendar.get(Calendar.DAY_OF_WEEK);
                calendar.add(Calendar.DATE, i - 7);
                sTime = DateFormatUtils.toTimestamp(calendar.getTime());
                dateList.add(sTime);
            }
            return dateList;
        }

        diff = 7;
        for (int i = 1; i <= 7; i++) {
            Calendar calendar = Calendar.getInstance();
            // On other days the offset is i - mWay - 7. For example, on Wednesday (mWay 3), i = 1
            // gives -9, the previous Monday, and i = 7 gives -3, the previous Sunday.
            calendar.add(Calendar.DATE, i - (calendar.get(Calendar.DAY_OF_WEEK) - 1) - diff);
            sTime = DateFormatUtils.toTimestamp(calendar.getTime());
            dateList.add(sTime);
        }
        return dateList;
    }

    //判断是否符合格式
    public static boolean isValidDate(String s, String dateFormat) {
        boolean isDate = true;
        try {
            SimpleDateFormat df = new SimpleDateFormat(dateFormat);
            // An invalid pattern also lands in the catch and yields false, the same as a string
            // that cannot be parsed.
            df.parse(s);
        } catch (Exception e) {
            isDate = false;
        }
        return isDate;
    }
}
