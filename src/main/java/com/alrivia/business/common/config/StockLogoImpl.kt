/*
 * Answers SecurityTypeChecker questions by passing each check to TradeMarketUtils or
 * StockTypeCache. The checks key on the market string, and the ETF check also uses the security
 * code.
 */
package com.alrivia.business.common.config

import com.sankuai.waimai.router.annotation.RouterService
import unnamed.SecurityTypeChecker
import unnamed.StockTypeCache
import unnamed.TradeMarketUtils

@RouterService
class StockLogoImpl : SecurityTypeChecker {

    override fun isConceptIndex(market: String): Boolean = TradeMarketUtils.isInTertiaryMarkets(market)
    override fun isCrypto(market: String): Boolean  = TradeMarketUtils.isUdcMarket(market)
    override fun isETF(code: String, market: String): Boolean = StockTypeCache.isMatchingType(code,market)

}
