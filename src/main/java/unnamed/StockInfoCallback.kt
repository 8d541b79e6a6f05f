/*
 * Receives the outcome of a stock info lookup: the info, or an error code.
 */
package unnamed

import com.landevex.entities.EQBasicStockInfo

interface StockInfoCallback {
    fun onSuccess(stockInfo: EQBasicStockInfo)
    fun onFail(errorCode: Int, e: Exception)
}
