/*
 * Builds a success map with errorCode 0, plus data holding the current service time in
 * milliseconds and that same instant formatted by formatInNewYork.
 */
package unnamed

/**
 * *data {timestamp:,USADate:}
 */
object SuccessResponse {

    fun buildSuccessResponse(): Any {
        val currentTime = ServiceTimeUtils.getCurrentTimeMillis()
        return mapOf(
            "errorCode" to 0,
            "errorMsg" to "success",
            "data" to mapOf(
                "timestamp" to currentTime,
                "USADate" to MarketDateUtils.formatInNewYork(currentTime, "yyyy-MM-dd HH:mm:ss")
            )
        )
    }
}
