/*
 * Holds extra data for a chart entry. As a data class, its equality and hashCode use only time and
 * state, not the fields in its body.
 */
package com.alrivia.business.quotechart.entities

import com.alrivia.business.quotechart.gglite.period.KlinePeriod

data class ChartEntryExtras(var time: Long, var state: CandleState = CandleState.Normal) {
    var timeDayIndex = 0
    var isCandle = false
    var dataMap = mutableMapOf<String,Any>()
    var period: KlinePeriod?= null
    var precision: Int = -1
}
