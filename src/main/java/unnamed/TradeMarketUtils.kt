/*
 * Classifies market identifiers by membership in the CodeConstants sets, and stock types by the E0
 * code. A null market is never in any set.
 */
package unnamed

import com.global.oem.curve.service.QuoteStockTypeProvider

object TradeMarketUtils {
    fun stripUsdSuffix(code: String?): String? {
        // Removes every occurrence of USD in any case, not just a trailing one; for example,
        // ABCUSD becomes ABC.
        return code?.replace("USD", "", ignoreCase = true)
    }

    fun isInPrimaryMarkets(market: String?): Boolean {
        if (market == null) return false
        return CodeConstants.singleCodes.contains(market)
    }

    fun isInSecondaryMarkets(market: String?): Boolean {
        if (market == null) return false
        return CodeConstants.exchangeCodes.contains(market)
    }

    fun isInTertiaryMarkets(market: String?): Boolean {
        if (market == null) return false
        return CodeConstants.codesGroupA.contains(market)
    }

    fun isUsMarket(marketId: String?): Boolean {
        // A market counts as US when it is in codesGroupA or singleCodes; exchangeCodes is not
        // checked here.
        marketId ?: return false
        return isInTertiaryMarkets(marketId) || isInPrimaryMarkets(marketId)
    }

    fun isUdcMarket(market: String?): Boolean {
        return "UDC".equals(market, ignoreCase = true)
    }

    fun isOtherMarket(market: String?): Boolean {
        // A null market counts as other, because it is neither UDC nor in singleCodes.
        return !isUdcMarket(market) && !isInPrimaryMarkets(market)
    }

    fun isE0Stock(stockCode:String?, marketId: String?): Boolean{
        // A null code or market is replaced by an empty string before the lookup.
        return "E0" == QuoteStockTypeProvider.queryStockType(stockCode ?: "", marketId ?: "")
    }

    fun isStockTypeE0(stockType: String?): Boolean {
        return "E0" == stockType
    }

    fun String.getExchangeName(): String{
        // Codes not listed here map to an empty string.
        return when(this){
            "169" -> "NYSE"
            "170" -> "AMEX"
            "171" -> "BATS"
            "185" -> "NASDAQ"
            "186" -> "NASDAQ"
            else -> ""
        }
    }
}
