/*
 * Opens the flash trade page for a stock. Each method maps the stock to a trade target using the
 * current activity, builds a TradeEntry in the FLASH scene and passes it to TradeRouter. The
 * auto-follow flag selects paper trading instead of real trading. openTrade also derives a side
 * and a sub-scene from a numeric type, while openFlashTrade sets neither.
 */
package unnamed

import com.alrivia.business.trade.TradeRouter
import com.alrivia.business.trade.model.TradeEntry
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradeSubScenes
import com.alrivia.business.trade.model.TradeType
import com.alrivia.business.trade.utils.TradeUtils
import com.alrivia.idea.Stock
import com.evtanix.middleware.MiddlewareProxy

/**
 * @Description 唤起闪电交易入口
 */
@Deprecated("")
object FlashTradeLauncher {

    fun openTrade(stock: Stock, type: Int, isAutoFollow: Boolean) {
        // Type 1 is buy and type 2 is sell; any other value, including 3, leaves the side null.
        val side = when(type) {
            1 -> TradeSide.BUY
            2 -> TradeSide.SELL
            else -> null
        }
        // Only type 3 selects the POSITION sub-scene, and for it the side stays null, so the entry
        // carries no side.
        val subScene = if (type == 3) TradeSubScenes.POSITION else null
        val tradeType = if (isAutoFollow) TradeType.PAPER_TRADING else TradeType.REAL_TRADING
        val activity = MiddlewareProxy.getCurrentActivity()
        val basicStockInfo = TradeUtils.mapStock2EQStock(stock, activity)
        val entry = TradeEntry.builder()
            .tradeScenes(TradeScenes.FLASH)
            .tradeType(tradeType)
            .tradeSubScenes(subScene)
            .tradeSide(side)
            .tradeTarget(basicStockInfo)
            .build()
        TradeRouter.startTradePage(entry)
    }

    fun openFlashTrade(stock: Stock, isAutoFollow: Boolean) {
        val activity = MiddlewareProxy.getCurrentActivity()
        val basicStockInfo = TradeUtils.mapStock2EQStock(stock, activity)
        val entry = TradeEntry.builder()
            .tradeScenes(TradeScenes.FLASH)
            .tradeType(if (isAutoFollow) TradeType.PAPER_TRADING else TradeType.REAL_TRADING)
            .tradeTarget(basicStockInfo)
            .build()
        TradeRouter.startTradePage(entry)
    }
}
