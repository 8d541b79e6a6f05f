package unnamed

import android.util.Log
import com.global.oem.servicecomponent.log.LogLevel
import java.net.UnknownHostException

/**
 * Debug stays local. Info, warn and error are also sent remotely when an EventLogger is found
 * once, at initialization.
 */
object WvbQuoteLogger {
    @JvmField
    val remoteLogger: EventLogger? = ServiceLocator3.getService(EventLogger::class.java)

    @JvmField
    val logger = LoggerManager.getLogger("wvb_quote:")

    fun debug(tag: String, message: String) {
        logger.debug(tag, message)
    }

    fun info(tag: String, message: String, e: Throwable? = null) {
        logger.info(tag, message, e)
        remoteLogger?.sendLog(100538, LogLevel.INFO.level, tag, message, getStackTraceText(e))
    }

    fun error(tag: String, message: String, e: Throwable? = null) {
        logger.error(tag, message, e)
        remoteLogger?.sendLog(100538, LogLevel.ERROR.level, tag, message, getStackTraceText(e))
    }

    fun warn(tag: String, message: String, e: Throwable? = null) {
        logger.warn(tag, message, e)
        remoteLogger?.sendLog(100538, LogLevel.WARN.level, tag, message, getStackTraceText(e))
    }

    fun getStackTraceText(t: Throwable?): String {
        // A null throwable gives an empty string. An UnknownHostException anywhere in the cause
        // chain is replaced by a short fixed message instead of a stack trace.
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
