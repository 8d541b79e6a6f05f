package com.zenvivo.android.b2c.falcon.util;

import java.util.Calendar;

/**
 * Day bounds in the device's time zone.
 */
public class CalendarUtil {

    /**
     * Midnight at the start of the day that holds the time.
     */
    public static long getStartTimeOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond of the day that holds the time.
     */
    public static long getEndTimeIfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getStartTimeOfDay(timeMillis));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }
}
