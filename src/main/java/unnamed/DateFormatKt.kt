package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats epoch milliseconds; defaults to the US locale and the New York time zone.
 */
fun Long.format(
    pattern: String,
    local: Locale? = Locale.US,
    timeZone: TimeZone = TimeZone.getTimeZone("America/New_York")
): String {
    val sdf: DateFormat = SimpleDateFormat(pattern, local)
    sdf.timeZone = timeZone
    val s = sdf.format(Date(this))
    return s
}
