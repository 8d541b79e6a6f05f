package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Log times as "yyyy-MM-dd HH:mm:ss.SSS" in the device's time zone. A new formatter is made on
 * each call because SimpleDateFormat is not thread-safe.
 */
object DateUtils2 {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss.SSS"

    @JvmStatic
    fun formatTimestamp(time: Long): String = SimpleDateFormat(PATTERN, Locale.US).format(Date(time))

    @JvmStatic
    fun formatCurrentTime(): String = formatTimestamp(System.currentTimeMillis())

    /** The time a formatted log time stands for, or 0 when the text is empty or not in the format. */
    @JvmStatic
    fun parseTimestamp(text: String?): Long {
        if (text.isNullOrEmpty()) return 0
        return try {
            SimpleDateFormat(PATTERN, Locale.US).parse(text)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }
}
