/*
 * Describes one chart data request: the stock, string parameters, indicator names and period
 * settings, with curve parameters assigned after construction.
 */
package com.alrivia.business.quotechart.gglite.model.hqmodel

import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.landevex.entities.EQBasicStockInfo
import unnamed.CurveParams

data class RequestInfo(val stockInfo: EQBasicStockInfo?, val params: MutableMap<String, String> = mutableMapOf(),
                       val techList: MutableList<String> = mutableListOf(), var isAlive: Boolean = false,
                       var interval: Int = -1, var period: KlinePeriod? = null, var isCandle:Boolean = false) {
    var curveParams : CurveParams? = null
    fun getKlineBeginTime(): Long {
        // Returns -1 when "klinebegintime" is absent; a present but non-numeric value makes toLong
        // throw NumberFormatException.
        return params["klinebegintime"]?.toLong() ?: -1
    }
}
