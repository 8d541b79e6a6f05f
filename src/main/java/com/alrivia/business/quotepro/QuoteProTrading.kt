/*
 * Opens the flash trade page for a single stock. paperTrading and realTrading differ only in the
 * TradeType they pass to startFlashOrderPage. That method converts the Stock with TradeUtils and
 * builds a TradeEntry with the FLASH scene, which it sends to TradeRouter.
 */
package com.alrivia.business.quotepro

import android.content.Context
import com.alrivia.business.trade.TradeRouter
import com.alrivia.business.trade.model.TradeEntry
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeType
import com.alrivia.business.trade.utils.TradeUtils
import com.alrivia.idea.Stock

class QuoteProTrading(val context: Context, val stockInfo: Stock) {

    private fun startFlashOrderPage(tradeType: TradeType) {
        val stockEntry = TradeUtils.mapStock2EQStock(stockInfo, context)
        TradeEntry.builder()
            .tradeScenes(TradeScenes.FLASH)
            .tradeType(tradeType)
            .tradeTarget(stockEntry)
            .build()
            .run {
                TradeRouter.startTradePage(this)
            }
    }

    fun paperTrading() = startFlashOrderPage(TradeType.PAPER_TRADING)

    fun realTrading() = startFlashOrderPage(TradeType.REAL_TRADING)
}
