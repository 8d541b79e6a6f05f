/*
 * Formats millisecond durations as clock strings, and tags text with a timestamp read from the
 * system clock.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatUtil {

    @SuppressLint("SimpleDateFormat")
    public final static SimpleDateFormat timestampFormat
            = new SimpleDateFormat("yyyyMMddHHmmssSSS");

    public static String formatDuration(final long duration) {
        String prefix = "";
        if (duration < 0) {
            prefix = "-";
        }
        final long durationAbs = Math.abs(duration);
        // Keeps whole seconds only: 3725000 ms gives 1:02:05, -65000 ms gives -01:05, and 999 ms
        // gives 00:00.
        long seconds = durationAbs / 1000;
        final long second = seconds % 60;
        final long minute = seconds / 60 % 60;
        final long hour = seconds / 3600;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%s%d:%02d:%02d", prefix, hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%s%02d:%02d", prefix, minute, second);
    }

    /**
     * Append the current timestamp to a string.
     */
    public static String appendTimestamp(String text) {
        final long now = System.currentTimeMillis();
        // Appends 17 digits: year, then two each for month, day, hour, minute and second, then
        // milliseconds, in the default time zone.
        return text + timestampFormat.format(now);
    }
}
