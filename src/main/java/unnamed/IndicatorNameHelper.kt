/*
 * Returns the indicator's indicatorName unchanged.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.indicator.Indicator

object IndicatorNameHelper {
    /**
     * 指标名称
     */
    fun getIndicatorName(indicator: Indicator): String {
        return indicator.indicatorName
    }
}
