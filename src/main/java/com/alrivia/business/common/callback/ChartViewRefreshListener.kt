/*
 * Base listener that routes most chart config callbacks into the single onChartConfigChange().
 * Color, axis, volume, buy/sell point, yesterday-close and highest/lowest callbacks forward to it.
 * Chart type, name-symbol style and dynamic background do nothing unless a subclass overrides
 * them.
 */
package com.alrivia.business.common.callback

/**
 *  classDescription:  作为配置发生改变监听的帮助类，当多种配置修改都需要刷新时可简化代码
 */
abstract class ChartViewRefreshListener : ChartConfigListener {

    /**
     * 处理默认实现
     */

    override fun onColorTypeChange(colorType: Int) {
        onChartConfigChange()
    }

    override fun onChartTypesChange(show: Int) {

    }

    override fun onNameSymbolStyleChange(show: Int) {

    }

    override fun onXYAxisShow(show: Boolean) {
        onChartConfigChange()
    }

    override fun onSwitchVolume(show: Boolean) {
        onChartConfigChange()
    }

    override fun onSwitchBuySellPointPoint(show: Boolean) {
        onChartConfigChange()
    }

    override fun onSwitchYesterdayCloseLine(show: Boolean) {
        onChartConfigChange()
    }

    override fun onSwitchHighestLowestPoint(show: Boolean) {
        onChartConfigChange()
    }

    override fun onSwitchDynamicBackground(show: Boolean) {

    }
}
