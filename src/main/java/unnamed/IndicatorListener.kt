package unnamed

import com.global.oem.curve.feature.quotecurve.indicator.Indicator

/**
 * 指标应用监听器
 */
fun interface IndicatorListener {
    /**
     * 指标应用后回调
     * @param updatedIndicators 本次更新的指标
     */
    fun onIndicatorsUpdated(updatedIndicators: List<Indicator>)
}
