package unnamed

/**
 * Reports the curve services' errors (a missing trade date or time axis, ...). [withDefault] gives
 * the reporter that writes them as errors through [WvbQuoteLogger], which also sends them remotely
 * when an event logger is present.
 */
class ErrorReporter private constructor(private val sink: (String, String) -> Unit) {

    fun log(tag: String, message: String) {
        sink(tag, message)
    }

    companion object {
        private val DEFAULT = ErrorReporter { tag, message -> WvbQuoteLogger.error(tag, message) }

        @JvmStatic
        fun withDefault(): ErrorReporter = DEFAULT
    }
}
