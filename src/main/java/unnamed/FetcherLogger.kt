/*
 * Logging facade that sends each level to the Logger5 that LoggerManager returns for the fixed
 * name "FETCHER:". logErrorCode formats a code and message, then logs them through the error path
 * that takes a throwable.
 */
package unnamed

object FetcherLogger {
    fun debug(tag: String, message: String) {
        logger.d(tag, message)
    }

    fun info(tag: String, message: String) {
        logger.i(tag, message)
    }

    fun warn(tag: String, message: String) {
        logger.w(tag, message)
    }

    fun error(tag: String, message: String) {
        logger.e(tag, message)
    }

    fun logErrorCode(
        tag: String,
        errorCode: Int,
        errorMsg: String = "",
        exception: Throwable? = null
    ) {
        // For code 500 and the default message this gives "errorCode:500, errorMsg:".
        val errorInfo: String = "errorCode:$errorCode, errorMsg:$errorMsg"
        errorWithThrowable(tag, errorInfo, exception)
    }

    fun errorWithThrowable(tag: String, message: String, e: Throwable?) {
        logger.e(tag, message, e)
    }

    /**
     * Asked for from LoggerManager on every access rather than stored.
     */
    val logger: Logger5
        get() = LoggerManager.getLogger("FETCHER:")
}
