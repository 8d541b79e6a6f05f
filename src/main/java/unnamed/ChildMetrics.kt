/*
 * Holds one API call's timing figures and per-server metrics, all defaulted.
 */
package unnamed

data class ChildMetrics(
    val apiName: String = "",
    val totalCost: Long = 0,
    val requestTime: Long = 0,
    val responseTime: Long = 0,
    val transferTime: Long = 0,
    val gmsMetrics: List<ServerMetrics> = listOf(),
)
