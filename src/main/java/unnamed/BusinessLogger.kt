/*
 * Turns a business report into a log message and pushes it through the inherited logger.
 */
package unnamed

import com.zenvivo.android.b2c.tools.loggerupload.logmessage.BusinessLogMessage

class BusinessLogger(appId: String, cacheDir: String) : ElkLogger(appId, cacheDir), LogReporter {
    override fun report(
        businessType: String,
        content: Any,
        traceId: String,
        logType: String,
    ) {
        // Reports made before the logger is ready are dropped, not queued, and content is
        // stringified with toString.
        if (!isReady) return

        val logMessage = BusinessLogMessage.build(
            logType,
            businessType,
            traceId,
            content.toString()
        )
        pushLog(logMessage)
    }
}
