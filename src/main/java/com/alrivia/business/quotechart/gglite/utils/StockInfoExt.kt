/*
 * Adds a conversion from EQBasicStockInfo to a StockModel built from its stock code and market.
 */
package com.alrivia.business.quotechart.gglite.utils

import com.landevex.entities.EQBasicStockInfo
import unnamed.StockModel

object StockInfoExt {
    fun EQBasicStockInfo.toStockModel(): StockModel {
        return StockModel(mStockCode, mMarket)
    }
}
