package unnamed

/**
 * Logger of the login module: writes through the app's Logger facade.
 */
object Logger12 {

    /** The logger itself, for callers that hold it as a field. */
    @JvmField
    val logger: Logger12 = this

    fun debug(tag: String, msg: String) {
        Logger.debug(tag, msg)
    }

    fun log(tag: String, msg: String) {
        Logger.log(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Logger.info(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        Logger.warn(tag, msg)
    }

    fun error(tag: String, msg: String) {
        Logger.error(tag, msg)
    }

    fun logException(e: Throwable?) {
        Logger.printStackTrace(e)
    }
}
