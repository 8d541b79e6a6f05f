/*
 * Declares one callback receiving a stock info and an optional list of stock infos.
 */
package com.alrivia.business.quotechart.gglite

import com.landevex.entities.EQBasicStockInfo

interface StockInfoChangeListener {
    fun onStockInfoChange(stockInfo: EQBasicStockInfo, stockInfoList: List<EQBasicStockInfo>?)
}
