/*
 * Builds Stock values through Stock.ofWithText and puts an empty string in place of any missing
 * market, code or name, so no null reaches it; a null info yields all three empty.
 */
package unnamed

import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.landevex.entities.EQBasicStockInfo

object StockFactory {
    /**
     * 从 EQBasicStockInfo 构造完整的 Stock 对象
     */
    fun fromStockInfo(info: EQBasicStockInfo?): Stock {
        val code = info?.mStockCode ?: ""
        val name = info?.mStockName ?: ""
        val market = info?.mMarket ?: ""
        return Stock.ofWithText(
            market,
            code,
            Text.of(name)
        )
    }

    /**
     * 直接用基本字段构造 Stock（允许传 null，内部兜底）
     */
    fun fromParts(market: String?, stockCode: String?, stockName: String?): Stock {
        return Stock.ofWithText(
            market ?: "",
            stockCode ?: "",
            Text.of(stockName ?: "")
        )
    }
}
