/*
 * Internal contract for reporting a log entry with its business type, trace id and log type.
 */
package unnamed

internal interface LogReporter {
    // 上报日志
    fun report(businessType: String, content: Any, traceId: String, logType: String)
}
