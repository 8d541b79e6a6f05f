/*
 * K-line request parameters built on BaseParams reflection, which gives klineperiod, addid, ssis
 * and nopush. toMap then adds Fuquan and klinebegintime by hand, and klineendtime when it is set.
 */
package com.alrivia.business.quotechart.gglite.model.hqmodel

import android.text.TextUtils
import com.alrivia.business.curve.data.CurveUtilTool

/**
 * K线参数
 * @param klineCount 请求K线数据量
 */
data class KlineParams(val klineCount: Int = -1, val klinePeriod: Int) : BaseParams() {
    var quan: Int = 10

    var addId = 19
    var ssis: Int = 1

    var noPush: Int = 1
    var klineBeginTime: Long = -1
    var klineEndTime: Long = -1
    override fun toMap(): MutableMap<String, String> {
        val baseMap = super.toMap()

        var quanValue = CurveUtilTool.getRequestQuanParamValue(quan)
        // Fuquan is sent only when the mapped quan value is non-empty.
        if (!TextUtils.isEmpty(quanValue)) {
            baseMap["Fuquan"] = quanValue
        }

        // 未指定起始时间时，klinebegintime 传请求数量
        if (klineBeginTime == -1L) {
            // For example, klineCount 300 with no begin time sends klinebegintime "300"; with both
            // at their defaults it sends "-1".
            baseMap["klinebegintime"] =  klineCount.toString()
        } else {
            baseMap["klinebegintime"] =  klineBeginTime.toString()
        }

        if(klineEndTime != -1L){
            baseMap["klineendtime"] = klineEndTime.toString()
        }

        return baseMap
    }
}
