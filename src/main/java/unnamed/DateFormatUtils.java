package unnamed;

import java.util.Date;

public class DateFormatUtils {
    /**
     * timestamp is in milliseconds since the epoch. The output uses the default time zone and the
     * fixed Date.toString pattern.
     */
    public static String formatTime(long timestamp) {
        Date date = new Date(timestamp);
        return date.toString();
    }

}
