/*
 * Decides whether an indicator may be shown for a market and a chart period. Market availability
 * is checked first, then an optional per-indicator list of allowed periods.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.indicator.Indicator

object IndicatorPeriods {
    private val periodsByIndicator = mapOf(
        Indicator.VOL_COMPARE to listOf(
            ChartPeriod.INTRA_DAY,
            ChartPeriod.INTRA_DAY_ALL,
            ChartPeriod.INTRA_DAY_POST,
            ChartPeriod.INTRA_DAY_PRE
        )
    )

    fun isPeriodSupported(
        indicator: Indicator,
        period: ChartPeriod?,
        marketId: String? = null
    ): Boolean {
        // 1) 先校验市场可用性
        if (!indicator.isAvailableInMarket(marketId)) {
            return false
        }

        // 2) 再校验周期可用性（无周期默认可用）
        if (period == null) {
            return true
        }

        // Indicators with no entry accept every period. Only VOL_COMPARE is limited, to the four
        // intraday periods listed above.
        val supported = periodsByIndicator[indicator] ?: return true
        return period in supported
    }
}
