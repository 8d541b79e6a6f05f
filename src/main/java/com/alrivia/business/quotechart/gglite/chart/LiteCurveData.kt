/*
 * Holds the price, time and volume series that a curve draws for one request, each starting empty.
 */
package com.alrivia.business.quotechart.gglite.chart

import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo

/**
 * 曲线需要的数据
 */
class LiteCurveData(val requestInfo: RequestInfo) {

    var highPriceList: List<Double> = listOf()
    var openPriceList: List<Double> = listOf()
    var lowPriceList: List<Double> = listOf()
    var closePriceList: List<Double> = listOf()
    var timeList: List<Long> = listOf()
    var volumeList: List<Double> = listOf()
    /**
     * Starts as NaN, so an unset previous close never compares equal to 0.0 or to any price.
     */
    var preClosePrice: Double = Double.NaN

    var extraData: MutableMap<String, Any?> = mutableMapOf()
}
