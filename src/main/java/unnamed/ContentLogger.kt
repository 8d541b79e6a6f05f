/*
 * Logging sink in which traceId defaults to empty and logType to DEBUG.
 */
package unnamed

interface ContentLogger {
    fun pushContentLog(
        businessType: String,
        content: Any,
        traceId: String = "",
        logType: String = "DEBUG",
    )
}
