package unnamed

import android.util.Log

/**
 * Debug-mode CBAS log format: each message printed to logcat under the tag, framed by a border
 * line above and below, one logcat line per message line.
 */
class PrettyFormatStrategy private constructor(private val tag: String) : LogPrinter {

    override fun isLoggable(priority: Int, tag: String?): Boolean = true

    override fun log(priority: Int, tag: String?, message: String) {
        val logTag = if (tag.isNullOrEmpty() || tag == this.tag) this.tag else "${this.tag}-$tag"
        Log.println(priority, logTag, BORDER)
        for (line in message.split('\n')) {
            Log.println(priority, logTag, "│ $line")
        }
        Log.println(priority, logTag, BORDER)
    }

    class Builder internal constructor() {
        private var tag = "PRETTY_LOGGER"

        fun tag(tag: String) = apply { this.tag = tag }

        fun build() = PrettyFormatStrategy(tag)
    }

    companion object {
        private const val BORDER = "────────────────────────────────────────────────────────"

        @JvmStatic
        fun newBuilder() = Builder()
    }
}
