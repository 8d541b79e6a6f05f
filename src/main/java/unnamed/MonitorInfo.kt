/*
 * Adds switches and figures for jam, abnormal and performance monitoring to AggregatorConfig.
 */
package unnamed

interface MonitorInfo : AggregatorConfig {

    fun isJamMonitor(): Boolean

    val jamCount: Int

    fun isMonitorAbnormal(): Boolean

    val abnormalCount: Int

    fun isMonitorPerformance(): Boolean

    val performanceLevel: Int

    val averageDelay: Double

    val frameCount: Int

}
