/*
 * Answers stock-type and crypto-decimal queries by forwarding them to a StockInfoProvider found
 * once through ServiceLocator, and returns -1 or null when that lookup yields null.
 */
package com.global.oem.curve.service

import unnamed.WvbQuoteLogger
import unnamed.ServiceLocator
import unnamed.StockInfoProvider

object QuoteStockTypeProvider : StockInfoProvider {

    private val stockTypeProvider = lazy {
        ServiceLocator.getService(StockInfoProvider::class.java)
    }

    override fun getCryptoDecimalCount(stockCode: String?, marketId: String?): Int {
        return stockTypeService?.getCryptoDecimalCount(stockCode, marketId) ?: -1
    }

    override fun queryStockType(stockCode: String, marketId: String): String? {
        val type = stockTypeService?.queryStockType(stockCode, marketId)
        // Logs whenever the result is null, whether the service is missing or the service itself
        // returned null.
        if (type == null) {
            WvbQuoteLogger.debug(TAG, "queryStockType(): empty stockTypeService.")
        }
        return type
    }

    private val stockTypeService: StockInfoProvider? get() = stockTypeProvider.value

    private const val TAG = "QuoteStockTypeProvider"
}
