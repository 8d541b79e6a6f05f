/*
 * Derives chart indicator data from a LiteCurveData. getTechData picks a calculation by its id
 * string. Each calculation returns a TechData whose first map holds per-point string lists and
 * whose second holds other values.
 */
package com.alrivia.business.quotechart.gglite.model.hqmodel

import com.alrivia.business.quotechart.gglite.chart.LiteCurveData
import com.alrivia.business.quotechart.gglite.chart.LiteCurveDataExt

object HQTechDataManager {

    /**
     * 计算数据
     */
    fun getTechData(techId: String, curveStruct: LiteCurveData,requestInfo: RequestInfo): TechData? {
        // Any id other than these four gives null.
        return when (techId) {
            "tech_volume" -> calculateVolume(curveStruct)
            "tech_axis_scale" -> calculateAxisScale(curveStruct)
            "tech_dash_line" -> calculateDashLine(curveStruct)
            "tech_bs_point_lte" -> calculateBs(curveStruct)
            else -> null
        }
    }

    /**
     * 计算坐标点信息
     */
    fun calculateAxisScale(curveStruct: LiteCurveData): TechData {
        val result: MutableMap<String, Any> = mutableMapOf()
        // Each extra data entry is put only when present, so either key may be missing from the
        // result.
        val data14 = with(LiteCurveDataExt) { curveStruct.getExtraData(14) }
        if (data14 != null) {
            result["data_axis_value"] = data14
        }
        val data15 = with(LiteCurveDataExt) { curveStruct.getExtraData(15) }
        if (data15 != null) {
            result["data_yes_price_min_value"] = data15
        }
        return TechData(mutableMapOf(),result)
    }

    /**
     * key: tech_dash_line
     * 计算昨收数据虚线信息
     */
    fun calculateDashLine(curveStruct: LiteCurveData): TechData {
        val result: MutableMap<String, Any> = mutableMapOf()
        // The previous close is the only value passed; the per-point map stays empty.
        result["data_yes_price"] = curveStruct.preClosePrice
        return TechData(mutableMapOf(),result)
    }

    /**
     * key: tech_bs_point_lte
     * 计算BS点
     */
    fun calculateBs(curveStruct: LiteCurveData): TechData {
        val result: MutableMap<String, Any> = mutableMapOf()
        // The time list itself is handed on under the id key; no points are picked out here.
        result["tech_bs_point_lte"] = curveStruct.timeList
        return TechData(mutableMapOf(), result)
    }

    /**
     * key: tech_volume
     * 计算VOLUME数据
     *
     * 成交量颜色：zhang 上涨，die 下跌，normal 持平
     */
    private fun calculateVolume(data: LiteCurveData): TechData {
        val timeList = ArrayList<String>()
        val volumeDataList = ArrayList<String>()
        val otherData: MutableMap<String, Any> = mutableMapOf()
        val volumeList = data.volumeList
        val timeList1 = data.timeList
        // Volumes and times are paired by index, so on a length mismatch both maps come back
        // empty, without even data_yes_price.
        if (volumeList.size != timeList1.size) {
            return TechData(mutableMapOf(), otherData)
        }
        for (i in volumeList.indices) {
            volumeDataList.add(volumeList[i].toString())
            timeList.add(timeList1[i].toString())
        }
        val volumeColorList = ArrayList<String>()
        val closePriceList = data.closePriceList
        val openPriceList = data.openPriceList
        // Colors are only built when the close and open lists match in length; otherwise
        // data_volume_color is an empty list while volumes are still filled.
        if (closePriceList.size == openPriceList.size) {
            for (i in closePriceList.indices) {
                // Compares each bar's close with its open, e.g. close 10.2 over open 10.0 gives
                // "zhang", 9.8 gives "die", and an equal 10.0 gives "normal".
                if (closePriceList[i] > openPriceList[i]) {
                    volumeColorList.add("zhang")
                } else if (closePriceList[i] < openPriceList[i]) {
                    volumeColorList.add("die")
                } else {
                    volumeColorList.add("normal")
                }
            }
        }
        val map: MutableMap<String, MutableList<String>> = mutableMapOf()
        map["data_volume"] = volumeDataList
        map["data_volume_color"] = volumeColorList
        map["data_time"] = timeList
        // The previous close travels with the volume series as a single value.
        otherData["data_yes_price"] = data.preClosePrice
        return TechData(map, otherData)
    }
}
