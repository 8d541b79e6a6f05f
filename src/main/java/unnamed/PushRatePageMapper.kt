package unnamed

import com.alrivia.bussiness.quote.reponsitory.quote.PushRate

/**
 * The page id of the trading-time quote list request that StockQuoteRepository2 sends for a push
 * rate. The list request (stocklist, marketlist, columnorder, ...) is the self-stock quote page
 * 1264 that HQStockInfoClient and StockListInfoClient send; outside trading time the repository
 * uses page 4049 instead. No slower page of that request is known, so SLOW asks for the same
 * page as NORMAL.
 */
object PushRatePageMapper {
    private const val PAGE_ID_STOCK_LIST = 1264

    fun getPageId(pushRate: PushRate): Int {
        return when (pushRate) {
            PushRate.NORMAL -> PAGE_ID_STOCK_LIST
            PushRate.SLOW -> PAGE_ID_STOCK_LIST
        }
    }
}
