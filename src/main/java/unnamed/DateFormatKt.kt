package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats this epoch-millisecond time with the given SimpleDateFormat pattern in the device's
 * zone, as the big-order providers write it into their logs ("yyyyMMdd HH:mm").
 */
fun Long.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(this))
