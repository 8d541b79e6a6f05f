/*
 * Answers stock lookups. The price decimal count comes from PricePrecisionConfigManager and is
 * logged with its inputs on every call. The stock type comes from StockTypeCache.
 */
package com.alrivia.business.quote.service

import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.evtanix.router.annotation.RouterService
import unnamed.Logger18
import unnamed.StockInfoProvider
import unnamed.StockTypeCache

@RouterService
class QuoteStockTypeServiceImpl : StockInfoProvider {

    /**
     * Both arguments may be null and are passed to the precision lookup as they are. The precision
     * it returns is logged and returned unchanged.
     */
    override fun getCryptoDecimalCount(stockCode: String?, marketId:String?): Int {
        val pricePrecision = PricePrecisionConfigManager.getPricePrecision(stockCode, marketId)
        Logger18.ofDefault().d("IQuoteStockTypeService", "getCryptoDecimalCount: stockCode = $stockCode market=$marketId pricePrecision=$pricePrecision")
        return pricePrecision
    }

    override fun queryStockType(stockCode: String, marketId: String): String? {
        return StockTypeCache.getStockType(stockCode)
    }

}
