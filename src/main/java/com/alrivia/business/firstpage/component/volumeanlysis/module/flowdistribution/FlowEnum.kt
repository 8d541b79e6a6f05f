/*
 * Maps each fund-flow field id from the flow response to a buy or sell order-size bucket with its
 * chart color, and classifies buckets as inflow or outflow.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution

import com.ellevik.stockscreener.R
import unnamed.StockColorHelper

enum class FlowEnum(val dataId: Int, val color: Int) {
    /**
     * 该枚举的dataId,来自于资金流接口各个字段的dataId
     */
    FLOW_OUT_XL(224, if (StockColorHelper.getInstance().isGreenUpMode()) R.color.flow_sell_xl_color else R.color.flow_buy_xl_color), // 卖->超大单流出
    FLOW_OUT_L(226, if (StockColorHelper.getInstance().isGreenUpMode()) R.color.flow_sell_l_color else R.color.flow_buy_l_color),    // 卖->大单流出
    FLOW_OUT_M(260, if (StockColorHelper.getInstance().isGreenUpMode()) R.color.flow_sell_m_color else R.color.flow_buy_m_color),    // 卖->中单流出
    FLOW_OUT_S(238, if (StockColorHelper.getInstance().isGreenUpMode()) R.color.flow_sell_s_color else R.color.flow_buy_s_color),    // 卖->小单流出
    FLOW_IN_S(237, if (StockColorHelper.getInstance().isGreenUpMode()) R.color.flow_buy_s_color else R.color.flow_sell_s_color),     // 买->小单流入
    FLOW_IN_M(259, if (StockColorHelper.getInstance().isGreenUpMode()) R.color.flow_buy_m_color else R.color.flow_sell_m_color),     // 买->中单流入
    FLOW_IN_L(225, if (StockColorHelper.getInstance().isGreenUpMode()) R.color.flow_buy_l_color else R.color.flow_sell_l_color),     // 买->大单流入
    FLOW_IN_XL(223, if (StockColorHelper.getInstance().isGreenUpMode()) R.color.flow_buy_xl_color else R.color.flow_sell_xl_color);   // 买->超大单流入

    companion object {
        /**
         * Linear search over all entries: getEnum(225) gives FLOW_IN_L, and an unknown id gives
         * null.
         */
        fun getEnum(dataId: Int): FlowEnum? = values().find { it.dataId == dataId }
        fun isInFlow(flowEnum: FlowEnum) = flowEnum in listOf(FLOW_IN_S, FLOW_IN_M, FLOW_IN_L, FLOW_IN_XL)

        fun isOutFlow(flowEnum: FlowEnum) = flowEnum in listOf(FLOW_OUT_XL, FLOW_OUT_L, FLOW_OUT_M, FLOW_OUT_S)
    }
}
