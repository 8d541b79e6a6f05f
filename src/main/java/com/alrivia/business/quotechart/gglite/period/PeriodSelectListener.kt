/*
 * Callback for choosing a chart period or toggling the chart type.
 */
package com.alrivia.business.quotechart.gglite.period

interface PeriodSelectListener {
    /**
     * 切换周期
     * @param period 周期
     */
    fun onPeriodSelect(period: KlinePeriod)


    fun onSwitchType(isSwitched: Boolean)
}
