/*
 * Sends a trade entry to the page for its scene; only FLASH is handled, by opening the flash order
 * page through the FlashOrderManager instance, and other scenes do nothing.
 */
package com.alrivia.business.trade

import com.alrivia.business.trade.model.TradeEntry
import com.alrivia.business.trade.model.TradeScenes
import unnamed.FlashOrderManager

class TradeRouter {
    companion object {
        @JvmStatic
        fun startTradePage(tradeEntry: TradeEntry) {
            when (tradeEntry.tradeScenes) {
                TradeScenes.FLASH -> {
                    FlashOrderManager.getInstance().startFlashOrderPage(tradeEntry)
                }
                else -> {

                }
            }
        }
    }
}
