/*
 * Pairs a mutable chart period with an optional list of periods.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.ChartPeriod

/**
 * periodList defaults to null, not empty, when omitted.
 */
data class QuotePeriodBottomEntity(
    var chartPeriod: ChartPeriod,
    val periodList: List<ChartPeriod>? = null
)
