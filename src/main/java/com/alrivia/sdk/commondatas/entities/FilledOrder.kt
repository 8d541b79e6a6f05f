/*
 * Holds one stock fill and derives its traded value and direction flags from the buySellType code.
 */
package com.alrivia.sdk.commondatas.entities

data class FilledOrder(
    /*
     * 成交的股票代码
     */
    var stockCode: String,
    /*
     * 成交的股票简称
     */
    var stockName: String,
    /*
     * 成交的时间
     */
    var turnOverTime: String,
    /*
     * 成交状态
     */
    var status: String,
    /*
     * 实际成交数量
     */
    var dealAmount: Float,
    /*
     * 实际成交价
     */
    var dealPrice: Float,
    /*
     * 买卖方向
     */
    var buySellType: String,
    var turnOverDate: String? = null
) {
    /**
     * Amount times price, e.g. 100 × 12.5 gives 1250.0.
     */
    fun dealMoney() = dealAmount * dealPrice;
    val isBuy: Boolean
        get() {
            // Code "4" matches here and in isShort, so both flags can be true.
            return "1" == buySellType || "4" == buySellType
        }
    val isShort: Boolean
        get() {
            return "3" == buySellType || "4" == buySellType
        }
}
