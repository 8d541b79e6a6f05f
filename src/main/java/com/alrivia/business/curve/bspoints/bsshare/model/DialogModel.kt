/*
 * Mutable settings that a share dialog reads, plus a nested holder for trade state. Fields start
 * at defaults such as type INVALID (-1) and empty strings. Callers fill them in, usually through
 * DialogModelBuilder.
 */
package com.alrivia.business.curve.bspoints.bsshare.model

import com.evtanix.android.weituo.model.BSPointModel
import com.landevex.entities.EQBasicStockInfo
import unnamed.BsPointSummary
import unnamed.KbsPriceAndTime

class DialogModel {
    var stockInfo: EQBasicStockInfo? = null
    var isFenshi: Boolean = false
    var isBuy = false
    var needChangeText = false
    /**
     * Stays -1 until a caller sets it through type().
     */
    var type = INVALID
    var cbasObject: String? = null

    // Always reads as null; assigned values are discarded
    var kbsPriceAndTime: KbsPriceAndTime?
        get() = null
        set(value) {}

    var operateType = ""
    var profit = "" //预期收益率
    var orderInfo = "" //下单股数及通知范围

    companion object {
        const val INVALID = -1

    }

    data class TradeData(val operateDataIn: OperateData?) {
        /**
         * This is a mutable copy of the constructor argument, so it can diverge from
         * operateDataIn. Only operateDataIn takes part in equals and hashCode.
         */
        internal var operateData: OperateData? = operateDataIn
        internal var isLogin = true
        internal var satisfy = false
        internal var bsPointModels: List<BSPointModel>? = null
        internal var kbsPointModels: List<BsPointSummary>? = null

        data class OperateData(var text: CharSequence, var value: String)

    }
}
