package unnamed

/**
 * The debug-mode CBAS printer: every priority is logged, through the given format (a
 * [PrettyFormatStrategy] when none is given).
 */
open class PrettyLogAdapter @JvmOverloads constructor(
    private val formatStrategy: LogPrinter = PrettyFormatStrategy.newBuilder().build()
) : LogPrinter {

    override fun isLoggable(priority: Int, tag: String?): Boolean = true

    override fun log(priority: Int, tag: String?, message: String) {
        formatStrategy.log(priority, tag, message)
    }
}
