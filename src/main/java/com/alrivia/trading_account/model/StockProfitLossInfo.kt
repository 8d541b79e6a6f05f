/*
 * Models one stock position's daily profit and loss. Gson fills its fields from the JSON names
 * given in @SerializedName, and every amount is a BigDecimal that defaults to zero.
 * calculateProfitLoss combines the day's sell and buy amounts with yesterday's and today's
 * valuations. isCrypto is worked out from the market id on its first read and then cached.
 * toString prints each mapped field.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * 股票的损益信息
 */
@Keep
class StockProfitLossInfo : Serializable {
    @SerializedName(value = "symbol")
    var stockCode: String = ""//代码
    @SerializedName(value = "companyName")
    var stockName: String = ""//名称
    @SerializedName(value = "quoteExchange")
    var stockMarketId: String = ""//市场id
    @SerializedName(value = "quantity")
    var quantity: BigDecimal = BigDecimal.ZERO//当前持股数量
    @SerializedName(value = "beginQuantity")
    var beginQuantity: BigDecimal = BigDecimal.ZERO//上一交易日的持仓数
    @SerializedName(value = "openPrice")
    var openPrice: BigDecimal = BigDecimal.ZERO//开盘成本价
    @SerializedName(value = "lastPrice")
    var latestPrice: BigDecimal = BigDecimal.ZERO//当前最新价
    @SerializedName(value = "closePrice")
    var closePrice: BigDecimal = BigDecimal.ZERO//上一日收盘价
    @SerializedName(value = "marketValue")
    var marketValue: BigDecimal = BigDecimal.ZERO//市值
    @SerializedName(value = "daySellBalance")
    var daySellBalance: BigDecimal = BigDecimal.ZERO//当天的卖出额
    @SerializedName(value = "dayBuyBalance")
    var dayBuyBalance: BigDecimal = BigDecimal.ZERO//当天的买入额
    /**
     * Read as a Long timestamp, and stays 0 when the response leaves it out.
     */
    @SerializedName(value = "updateDate")
    var updateTime = 0L// 更新时间，返回时间戳long

    /**
     * 是否是crypto的缓存结果，首次访问时按市场id计算
     */
    private var _isCrypto: Boolean? = null

    /**
     * **当日股票盈亏=the inflow and outflow of capital(当天资金流出流入）-(持股数量x收盘价)+(最新价格x持股数量）**
     */
    fun calculateProfitLoss(): BigDecimal {
        // Sell and buy amounts are taken as absolute values, so their sign in the data does not
        // matter. For example, selling 500 and buying 300, starting with 10 shares that closed at
        // 20 and now holding 12 at 25, gives 200 - 200 + 300 = 300. openPrice and marketValue play
        // no part in the result.
        return (daySellBalance.abs() - dayBuyBalance.abs())
                .minus(beginQuantity * closePrice)
                .plus(quantity.times(latestPrice))
    }

    val isCrypto: Boolean
        get() {
            // The cache is filled on the first read and never reset, so changing stockMarketId
            // after that leaves isCrypto unchanged.
            if (_isCrypto == null) {
                // Only an exact, case-sensitive match with "UDC" counts as crypto.
                _isCrypto = stockMarketId == "UDC"
            }
            return _isCrypto!!
        }

    override fun toString(): String {
        return "StockProfitLossInfo[stockCode=$stockCode,stockName=$stockName,stockMarketId=$stockMarketId" +
                ",quantity=$quantity" +
                ",beginQuantity=$beginQuantity" +
                ",openPrice=$openPrice" +
                ",latestPrice=$latestPrice" +
                ",closePrice=$closePrice" +
                ",marketValue=$marketValue" +
                ",daySellBalance=$daySellBalance" +
                ",dayBuyBalance=$dayBuyBalance" +
                ",updateTime=$updateTime]"
    }
}
