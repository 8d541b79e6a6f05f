/*
 * Sends chart log messages to a local logger prefixed "wvb_quote:". Info, warn and error also go
 * to a remote EventLogger, with a log type matching their level and the error's stack text. Debug
 * stays local.
 */
package unnamed

import android.util.Log
import com.landevex.elk.ELKEnum
import java.net.UnknownHostException

object WvbQuoteLogger {
    /**
     * Null when the service locator has no EventLogger, in which case remote sending is skipped.
     */
    @JvmField
    val remoteLogger: EventLogger? = ServiceLocator3.getService(EventLogger::class.java)

    @JvmField
    val logger = LoggerManager.getLogger("wvb_quote:")

    fun debug(tag: String, message: String) {
        logger.d(tag, message)
    }

    fun info(tag: String, message: String, e: Throwable? = null) {
        logger.i(tag, message, e)
        remoteLogger?.sendLog(100538, ELKEnum.ELKLogType.I.type, tag, message, getStackTraceText(e))
    }

    fun error(tag: String, message: String, e: Throwable? = null) {
        logger.e(tag, message, e)
        remoteLogger?.sendLog(100538, ELKEnum.ELKLogType.E.type, tag, message, getStackTraceText(e))
    }

    fun warn(tag: String, message: String, e: Throwable? = null) {
        logger.w(tag, message, e)
        remoteLogger?.sendLog(100538, ELKEnum.ELKLogType.W.type, tag, message, getStackTraceText(e))
    }

    // Short forms that the chart pages call.
    fun d(tag: String, message: String) = debug(tag, message)

    /**
     * log maps to info, so unlike d it is also sent remotely. These short forms never pass a
     * throwable.
     */
    fun log(tag: String, message: String) = info(tag, message)

    fun w(tag: String, message: String) = warn(tag, message)

    fun e(tag: String, message: String) = error(tag, message)

    /**
     * Walks the cause chain. An UnknownHostException anywhere in it replaces the whole trace with
     * a short network message. A null throwable gives an empty string.
     */
    fun getStackTraceText(t: Throwable?): String {
        if (t == null) return ""
        var e: Throwable? = t
        while (e != null) {
            if (e is UnknownHostException) {
                return "Network is unavailable"
            }
            e = e.cause
        }
        return Log.getStackTraceString(t)
    }
}
