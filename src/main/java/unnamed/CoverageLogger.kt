package unnamed

import android.util.Log

/**
 * Logcat output of the coverage collector. Debug and info lines are printed only while
 * setPrintLog(true) is in force; warnings and errors always are.
 */
object CoverageLogger {

    @Volatile
    private var printLog = false

    /** The same logger, for callers that write CoverageLogger.logger. */
    val logger: CoverageLogger
        get() = this

    fun setPrintLog(isPrintLog: Boolean) {
        printLog = isPrintLog
    }

    fun debug(tag: String, msg: String) {
        if (printLog) Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (printLog) Log.i(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun error(tag: String, msg: String, throwable: Throwable? = null) {
        Log.e(tag, msg, throwable)
    }
}
