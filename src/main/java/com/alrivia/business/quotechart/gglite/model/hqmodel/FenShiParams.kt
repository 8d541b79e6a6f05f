/*
 * Intraday request parameters: the reflected map carries needprepost and average, each 1 by
 * default. toMap adds trade_class only for a non-empty, non-intraday tag, e.g. "pre_market", but
 * not for "intraday" or null.
 */
package com.alrivia.business.quotechart.gglite.model.hqmodel

import android.text.TextUtils
import com.alrivia.business.quotechart.gglite.model.FenShiDataModel

/**
 * 分时参数
 * @param tradeClass 交易时段标记，见 FenShiDataModel 的 PZ_TAG / PRE_TAG / POST_TAG
 */
class FenShiParams(var tradeClass: String? = null) : BaseParams() {
    var needPrePost: Int = 1//是否需要盘前盘后
    var average: Int = 1//分时默认传1

    override fun toMap(): MutableMap<String, String> {
        val map = super.toMap()
        // 盘中是不需要传trade_class的
        if (!TextUtils.isEmpty(tradeClass) && !TextUtils.equals(tradeClass, FenShiDataModel.PZ_TAG)) {
            map["trade_class"] = tradeClass!!
        }
        return map
    }
}
