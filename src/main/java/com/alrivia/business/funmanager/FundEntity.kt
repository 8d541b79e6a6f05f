/*
 * Pairs a fund item with mutable intraday chart data and change text, both null until filled.
 */
package com.alrivia.business.funmanager

import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData
import com.alrivia.sdk.commondatas.entities.FundItem

data class FundEntity(val funItem: FundItem){
    var fenshiData: SelfStockFenshiCacheData? = null
    var change: String? = null
}
