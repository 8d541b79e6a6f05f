/*
 * Static logging helpers that send info and error messages to the logger obtained from
 * MonitorManager and return its int result. The Sync variants first forward the message to
 * CrashReporter.reportEvent when their flag is set.
 */
package unnamed

import android.util.Log
import com.kwai.koom.base.MonitorManager
import kotlin.jvm.JvmStatic

object MonitorLogger {
    @JvmStatic
    fun logInfo(tag: String, msg: String): Int {
        return MonitorManager.c().e().i(tag, msg)
    }

    @JvmStatic
    fun logError(tag: String, msg: String): Int {
        return MonitorManager.c().e().e(tag, msg)
    }

    /**
     * Logs msg at error level with the throwable's stack trace appended.
     */
    @JvmStatic
    fun errorWithThrowable(tag: String, throwable: Throwable, msg: String?): Int {
        // A null msg prints as "null" before the line break and stack trace, because Kotlin
        // concatenation renders null that way.
        return logError(tag, msg + "\n" + Log.getStackTraceString(throwable))
    }

    @JvmStatic
    fun logErrorSync(tag: String, msg: String, syncToLogger: Boolean): Int {
        // The report is sent before local logging, and the returned value comes only from
        // logError.
        if (syncToLogger) {
            CrashReporter.reportEvent(tag, msg)
        }
        return logError(tag, msg)
    }

    @JvmStatic
    fun logInfoSync(tag: String, msg: String, syncToLogger: Boolean): Int {
        if (syncToLogger) {
            CrashReporter.reportEvent(tag, msg)
        }
        return logInfo(tag, msg)
    }
}
