/*
 * Formats each log message as one CSV line and appends it to logs/<tag>.csv in the application's
 * files folder. log builds the line on the caller's thread, then queues the file write on one
 * background thread shared by every instance. The Builder only sets the tag, which names the file
 * and prefixes each line's tag column.
 */
package unnamed

import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * File-mode CBAS log format: one CSV line a message (time millis, date, level, tag, message with
 * line breaks and commas escaped), appended on a background thread to logs/<tag>.csv under the
 * application's files folder.
 */
class CsvFormatStrategy private constructor(private val logTag: String) : LogPrinter {

    /**
     * SimpleDateFormat is not thread-safe, so format calls lock on it.
     */
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.US)

    override fun isLoggable(priority: Int, tag: String?): Boolean = true

    override fun log(priority: Int, tag: String?, message: String) {
        val now = Date()
        val line = buildString {
            append(now.time).append(',')
            append(synchronized(dateFormat) { dateFormat.format(now) }).append(',')
            append(levelName(priority)).append(',')
            // With logTag "CBAS", a tag "net" gives "CBAS-net", while a null tag or "CBAS" gives
            // "CBAS".
            append(if (tag.isNullOrEmpty() || tag == logTag) logTag else "$logTag-$tag").append(',')
            // Line breaks become " <br> " and ASCII commas become full-width commas, so a message
            // stays one field on one line.
            append(message.replace("\n", " <br> ").replace(",", "，"))
            append('\n')
        }
        // Without an application the line is dropped before anything is queued.
        val dir = AppInfoUtil.getApplication()?.filesDir ?: return
        writer.execute {
            try {
                val file = File(dir, "logs/$logTag.csv")
                file.parentFile?.mkdirs()
                file.appendText(line)
            } catch (e: Exception) {
                // A failed write is only reported to logcat; that line is lost.
                Log.w(logTag, "csv log write failed: ${e.message}")
            }
        }
    }

    private fun levelName(priority: Int) = when (priority) {
        Log.VERBOSE -> "VERBOSE"
        Log.DEBUG -> "DEBUG"
        Log.INFO -> "INFO"
        Log.WARN -> "WARN"
        Log.ERROR -> "ERROR"
        Log.ASSERT -> "ASSERT"
        else -> "UNKNOWN"
    }

    class Builder internal constructor() {
        private var tag = "PRETTY_LOGGER"

        fun tag(tag: String) = apply { this.tag = tag }

        fun build() = CsvFormatStrategy(tag)
    }

    companion object {
        /**
         * One thread for all instances keeps the appends in call order.
         */
        private val writer = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun newBuilder() = Builder()
    }
}
