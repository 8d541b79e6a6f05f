/*
 * Declares the watchlist operations other modules call without depending on the implementation:
 * group counts and details, membership checks by code and market id, adding and removing stocks,
 * and dialogs.
 */
package unnamed

import android.content.Context
import com.alrivia.idea.Stock
import com.landevex.entities.EQBasicStockInfo

interface WatchListApi {

    fun showNewWatchlistDialog()

    fun getUserId(): String

    fun getCustomGroupCount(): Int

    fun getPortfolioDetail(customGroupPosition: Int, callback: JsonCallback)

    fun getSelfCodeList(): Array<Array<String>?>?

    fun sendAimeRequest(stocks: List<Stock>)

    fun isInDefaultWatchList(code: String, marketId: String): Boolean

    fun sendPortfolioRequest()

    fun isInWatchList(code: String, marketId: String): Boolean

    fun addStock2WatchList(code: String?, marketId: String?, targetGroup: String?)

    /**
     * The callback defaults to null, so callers that leave it out get no result code.
     */
    fun removeFromWatchList(code: String?, marketId: String?, groupName: String?, callback: ((Int) -> Unit)? = null)

    fun isContainInAllGroups(code: String?, marketId: String?): Boolean

    /**
     * The result is delivered through the callback rather than returned.
     */
    fun stockSelfChange(
        context: Context,
        eqBasicStockInfo: EQBasicStockInfo,
        callback: StockInfoCallback
    )

    fun isUserInfoTemp(): Boolean
}
