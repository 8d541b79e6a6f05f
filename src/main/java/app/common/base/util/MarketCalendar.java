package app.common.base.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The US stock market's calendar, read in New York time: weekends, the exchange holidays (New
 * Year's Day, Martin Luther King Jr. Day, Washington's Birthday, Good Friday, Memorial Day,
 * Juneteenth from 2022, Independence Day, Labor Day, Thanksgiving and Christmas, a Saturday holiday
 * observed on the Friday before and a Sunday one on the Monday after) and the 13:00 early closes
 * (the day before Independence Day, the day after Thanksgiving and Christmas Eve, when they are
 * trading days).
 */
public final class MarketCalendar {
    private static final TimeZone NEW_YORK = TimeZone.getTimeZone("America/New_York");

    private MarketCalendar() {
    }

    public static boolean isWeekend(long millis) {
        int day = calendarAt(millis).get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    public static boolean isHoliday(long millis) {
        Calendar c = calendarAt(millis);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // New Year's Day falling on a Saturday is not observed on the Friday before (that is the
        // last trading day of the old year).
        if (isObserved(c, year, Calendar.JANUARY, 1, false)
                || isNthWeekday(c, Calendar.JANUARY, Calendar.MONDAY, 3)
                || isNthWeekday(c, Calendar.FEBRUARY, Calendar.MONDAY, 3)
                || isLastWeekday(c, Calendar.MAY, Calendar.MONDAY)
                || (year >= 2022 && isObserved(c, year, Calendar.JUNE, 19, true))
                || isObserved(c, year, Calendar.JULY, 4, true)
                || isNthWeekday(c, Calendar.SEPTEMBER, Calendar.MONDAY, 1)
                || isNthWeekday(c, Calendar.NOVEMBER, Calendar.THURSDAY, 4)
                || isObserved(c, year, Calendar.DECEMBER, 25, true)) {
            return true;
        }
        Calendar goodFriday = easterSunday(year);
        goodFriday.add(Calendar.DAY_OF_MONTH, -2);
        return month == goodFriday.get(Calendar.MONTH) && day == goodFriday.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isEarlyClose(long millis) {
        if (isWeekend(millis) || isHoliday(millis)) {
            return false;
        }
        Calendar c = calendarAt(millis);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        if ((month == Calendar.JULY && day == 3) || (month == Calendar.DECEMBER && day == 24)) {
            return true;
        }
        Calendar thanksgiving = calendarAt(millis);
        thanksgiving.add(Calendar.DAY_OF_MONTH, -1);
        return isNthWeekday(thanksgiving, Calendar.NOVEMBER, Calendar.THURSDAY, 4);
    }

    private static Calendar calendarAt(long millis) {
        Calendar c = Calendar.getInstance(NEW_YORK);
        c.setTimeInMillis(millis);
        return c;
    }

    /** Whether c is the day on which the fixed-date holiday month/day of that year is observed. */
    private static boolean isObserved(Calendar c, int year, int month, int day, boolean fridayBefore) {
        Calendar holiday = Calendar.getInstance(NEW_YORK);
        holiday.clear();
        holiday.set(year, month, day);
        int weekday = holiday.get(Calendar.DAY_OF_WEEK);
        if (weekday == Calendar.SATURDAY) {
            if (!fridayBefore) {
                return false;
            }
            holiday.add(Calendar.DAY_OF_MONTH, -1);
        } else if (weekday == Calendar.SUNDAY) {
            holiday.add(Calendar.DAY_OF_MONTH, 1);
        }
        return c.get(Calendar.YEAR) == holiday.get(Calendar.YEAR)
                && c.get(Calendar.MONTH) == holiday.get(Calendar.MONTH)
                && c.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH);
    }

    private static boolean isNthWeekday(Calendar c, int month, int weekday, int n) {
        return c.get(Calendar.MONTH) == month && c.get(Calendar.DAY_OF_WEEK) == weekday
                && (c.get(Calendar.DAY_OF_MONTH) - 1) / 7 + 1 == n;
    }

    private static boolean isLastWeekday(Calendar c, int month, int weekday) {
        return c.get(Calendar.MONTH) == month && c.get(Calendar.DAY_OF_WEEK) == weekday
                && c.get(Calendar.DAY_OF_MONTH) + 7 > c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Easter Sunday of the Gregorian year (the anonymous Gregorian computus). */
    private static Calendar easterSunday(int year) {
        int a = year % 19;
        int b = year / 100;
        int c = year % 100;
        int d = b / 4;
        int e = b % 4;
        int f = (b + 8) / 25;
        int g = (b - f + 1) / 3;
        int h = (19 * a + b - d - g + 15) % 30;
        int i = c / 4;
        int k = c % 4;
        int l = (32 + 2 * e + 2 * i - h - k) % 7;
        int m = (a + 11 * h + 22 * l) / 451;
        int month = (h + l - 7 * m + 114) / 31;
        int day = (h + l - 7 * m + 114) % 31 + 1;
        Calendar easter = Calendar.getInstance(NEW_YORK);
        easter.clear();
        easter.set(year, month - 1, day);
        return easter;
    }
}
