/*
 * Screen callbacks for showing stock trading hours and for notices when fractional shares are not
 * supported.
 */
package com.alrivia.business.trade.view

interface IStockTradeView {
    /** 更新交易时间文字  */
    fun updateTradingHoursContent(timeStr: String)

    /** 设置交易时间tips显示  */
    fun showTradingHours(show: Boolean)

    fun showNotSupportFractionalDialog(srcStkCode: String)

    /** 显示非整股信息 */
    fun showNotSupportFractionalInfo(show: Boolean, content: String)
}
