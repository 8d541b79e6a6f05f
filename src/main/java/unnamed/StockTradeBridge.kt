/*
 * Declares account and permission checks, a settings write, per-market intraday checks and
 * per-stock lookups of BS point data, cost price and order lines.
 */
package unnamed

import org.json.JSONException

interface StockTradeBridge {
    /**
     * 用户是否开户
     *
     * @return true 已开户
     */
    fun hasOpenAccount(): Boolean

    fun changeSetting(key: String, value: String)

    /**
     * 获取用户的权限信息
     */
    fun getTargetAuthority(type: String): Boolean

    fun getSingleIndicatorPeriodList(techId: String): Array<Pair<String, String>>

    fun getBSPointData(
        stockMarket: String,
        stockCode: String,
        stockName: String?,
    ): Array<String>


    fun getCostBasicPrice(
        stockMarket: String, stockCode: String,
        stockName: String?,
    ): String

    @Throws(JSONException::class)
    fun getTradeOrderLineList(
        stockMarket: String,
        stockCode: String,
        stockName: String?,
    ): Array<String>

    fun isIntraday(market: String): Boolean
}
