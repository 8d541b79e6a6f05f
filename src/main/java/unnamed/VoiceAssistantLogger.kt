/*
 * Switchable gate for SDK logging: every method does nothing until enableDebugLog(true) is called.
 * After that, messages go to logcat at the chosen priority. The level methods default the tag and
 * throwable, and @JvmOverloads gives Java callers matching overloads.
 */
package unnamed

import android.util.Log

object VoiceAssistantLogger {
    /**
     * Off by default, so nothing is logged until enabled.
     */
    private var debugEnabled = false

    @JvmStatic
    fun enableDebugLog(enable: Boolean) {
        debugEnabled = enable
    }

    @JvmStatic
    fun printStackTraceIfDebug(e: Throwable) {
        if (debugEnabled) e.printStackTrace()
    }

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String = "VoiceAssistantSDK", msg: String?, throwable: Throwable? = null) {
        printLog(Log.DEBUG, tag, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String = "VoiceAssistantSDK", msg: String?, throwable: Throwable? = null) {
        printLog(Log.INFO, tag, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String = "VoiceAssistantSDK", msg: String?, throwable: Throwable? = null) {
        printLog(Log.WARN, tag, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String = "VoiceAssistantSDK", msg: String?, throwable: Throwable? = null) {
        printLog(Log.ERROR, tag, msg, throwable)
    }

    /**
     * A null msg logs as empty text. A throwable appends a newline and its stack trace, so msg "x"
     * with an exception logs "x" followed by the trace.
     */
    fun printLog(logLevel: Int, tag: String, msg: String?, throwable: Throwable?) {
        if (debugEnabled) Log.println(
            logLevel,
            tag,
            msg.orEmpty() + if (throwable == null) "" else "\n${Log.getStackTraceString(throwable)}"
        )
    }
}
