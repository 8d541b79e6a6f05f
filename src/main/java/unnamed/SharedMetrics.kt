/*
 * Timing record for one API call, with its trace id and nested child metrics; every field defaults
 * to empty or zero.
 */
package unnamed

data class SharedMetrics(
    val apiName: String = "",
    val traceId: String = "",
    val totalCost: Long = 0L,
    val requestTime: Long = 0L,
    val responseTime: Long = 0L,
    val transferTime: Long = 0L,
    val childMetrics: List<ChildMetrics> = emptyList()
)
