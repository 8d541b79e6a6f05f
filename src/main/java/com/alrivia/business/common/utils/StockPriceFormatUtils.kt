/*
 * Turns a price into display text for a currency. Both overloads first convert the value with
 * formatUsdValue. Markets that TradeMarketUtils.isUdcMarket accepts are then formatted by
 * PricePrecisionConfigManager, using the stock code and market. All other markets go to
 * formatZichanNumber with its automatic scale.
 */
package com.alrivia.business.common.utils

import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.global.oem.curve.currency.Currency

import unnamed.TradeMarketUtils
import unnamed.formatUsdValue

object StockPriceFormatUtils {

    /**
     * 根据币种，货币单位，保留小数规则生成文本给股价相关界面显示
     *
     * @param currency 货币单位
     * @param stockNewPrice 即将格式化的数字
     * @param stockCode 股票代码（加密货币专用）
     * @param market 股票市场（加密货币专用）
     */
    fun formatPriceNumberWithCurrency(
        currency: Currency,
        stockNewPrice: Double?,
        stockCode: String?,
        market: String?
    ): String {
        // A null price shows "--" before any currency conversion.
        return if (stockNewPrice == null) "--"
        else if (TradeMarketUtils.isUdcMarket(market)) PricePrecisionConfigManager.formatCryptoPrice(
            stockNewPrice.formatUsdValue(currency), stockCode, market
        )
        else NumberFormatUtils.formatZichanNumber(stockNewPrice.formatUsdValue(currency).toDouble())
    }

    fun formatPriceNumberWithCurrency(
        value: String,
        currency: Currency,
        stockCode: String?,
        market: String?
    ): String {
        val stockPriceStr = currency.formatUsdValue(value)
        return if (TradeMarketUtils.isUdcMarket(market)) {
            PricePrecisionConfigManager.formatCryptoPrice(stockPriceStr, stockCode, market)
        } else {
            // If the converted text is not a number, the result is "--". The crypto branch above
            // passes the text on without this check.
            val price = stockPriceStr.runCatching { toDouble() }.getOrNull() ?: return "--"
            NumberFormatUtils.formatZichanNumber(price)
        }
    }
}
