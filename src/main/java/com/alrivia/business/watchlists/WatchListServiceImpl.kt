/*
 * Implements the router-registered WatchListApi by delegating to WatchListManager's group query
 * and modify services, PortfolioClient, MiddlewareProxy and other helpers. Adding and removing
 * stocks use the default crypto group for market "UDC" and the default stock group otherwise. The
 * group change runs in a MainScope coroutine, and a toast is shown when it is done. Adding a theme
 * goes through a login check and AddThemeToGroupDialog, and the outcome is reported to the given
 * WatchListListener.
 */
package com.alrivia.business.watchlists

import android.content.Context
import com.alrivia.business.R
import com.alrivia.business.user.Users
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlists.dialog.theme.AddThemeDialogListener
import com.alrivia.business.watchlists.dialog.theme.AddThemeToGroupDialog
import com.alrivia.business.watchlists.portfolio.PortfolioClient
import com.alrivia.business.watchlists.stockgroup.menu.StockGroupUtil
import com.alrivia.idea.Stock
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import com.sankuai.waimai.router.annotation.RouterService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.HexinToast
import unnamed.JsonCallback
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.StockInfoCallback
import unnamed.WatchListApi
import unnamed.WatchListListener
import unnamed.WebHostBridge

@RouterService
class WatchListServiceImpl : WatchListApi {
    override fun addStock2WatchList(stockCode: String?, stockName: String?, marketId: String?) {
        if (stockCode.isNullOrEmpty() || marketId.isNullOrEmpty()) return
        // The duplicate check only looks in the default group for this market, so a stock held
        // only in a custom group is still added to the default group.
        if (isInDefaultWatchList(stockCode, marketId)) return
        val group = if (marketId == "UDC") {
            WatchListManager.groupQueryService.defaultCryptoGroup
        } else {
            WatchListManager.groupQueryService.defaultStockGroup
        } ?: return // 没有默认分组则直接返回
        // Each call launches in a new MainScope on the main dispatcher; the toast appears only
        // after addStockToGroup returns and only if an activity is current.
        MainScope().launch {
            WatchListManager.groupModifyService.addStockToGroup(
                group,
                listOf(Security.create(stockCode, marketId, stockName ?: ""))
            )

            MiddlewareProxy.getCurrentActivity()
                ?.getString(R.string.alrivia_search_result_addwatch)
                ?.let { HexinToast.showText(it) }
        }
    }

    fun addTheme2WatchList(
        themeCode: String?,
        themeMarket: String?,
        themeName: String?,
        blockId: String?,
        listener: WatchListListener?
    ) {
        // Any null or empty argument fails at once with an IllegalArgumentException whose message
        // lists all four values.
        if (themeCode.isNullOrEmpty() || themeMarket.isNullOrEmpty() || themeName.isNullOrEmpty() || blockId.isNullOrEmpty()) {
            listener?.onUpdateTheme2WatchListFailure(
                IllegalArgumentException(
                    "themeCode = $themeCode, themeMarket = $themeMarket, themeName = $themeName, blockId = $blockId"
                )
            )
            return
        }
        // 需要登录
        if (MiddlewareProxy.isUserInfoTemp()) {
            MiddlewareProxy.gotoLoginActivity()
            return
        }
        AddThemeToGroupDialog(
            MiddlewareProxy.getCurrentActivity(),
            themeCode,
            themeMarket,
            themeName,
            blockId
        ).apply {
            setListener(object : AddThemeDialogListener {
                // On false this calls the no-argument failure overload, unlike the validation
                // failure above, which passes an exception.
                override fun createCallback(success: Boolean) {
                    Logger18.ofAndroid().d(
                        WatchListServiceImpl::class.java.simpleName,
                        "addOrRemoveThemeToWatchList:$success"
                    )
                    if (success) {
                        listener?.onComplete()
                    } else {
                        listener?.onUpdateTheme2WatchListFailure()
                    }
                }

            })
        }.also {
            it.show()
        }
    }

    override fun getCustomGroupCount(): Int {
        return WatchListManager.groupQueryService.customGroup.value.size
    }

    override fun getPortfolioDetail(portfolioId: Int, callback: JsonCallback) {
        PortfolioClient.requestDetail(portfolioId, callback)
    }

    override fun getSelfCodeList(): Array<Array<String>?>? {
        return MiddlewareProxy.getSelfCodeList()
    }

    override fun getUserId(): String {
        return Users.getUserId()
    }

    /**
     * Goes through groupQueryService.isInWatchlist rather than the default group only, the same as
     * isInWatchList but accepting nullable arguments.
     */
    override fun isContainInAllGroups(stockCode: String?, marketId: String?): Boolean {
        return WatchListManager.groupQueryService
            .isInWatchlist(Security.create(stockCode, marketId))
    }

    /**
     * Matches on both code and market within the chosen default group; returns false when that
     * group does not exist.
     */
    override fun isInDefaultWatchList(stockCode: String, market: String): Boolean {
        return (if (market == "UDC") {
            WatchListManager.groupQueryService.defaultCryptoGroup
        } else {
            WatchListManager.groupQueryService.defaultStockGroup
        })?.let { group ->
            return@let group.securities.value.any {
                it.code == stockCode && it.market == market
            }
        } ?: false
    }

    override fun isInWatchList(stockCode: String, market: String): Boolean {
        return WatchListManager.groupQueryService
            .isInWatchlist(Security.create(stockCode, market))
    }

    /**
     * Not a pure query: for a temporary user it first asks WebHostBridge to showWatchList, then
     * opens login and returns true; otherwise it returns false with no side effects.
     */
    override fun isUserInfoTemp(): Boolean {
        return if (MiddlewareProxy.isUserInfoTemp()) {
            ServiceLocator.getService(WebHostBridge::class.java).showWatchList()
            MiddlewareProxy.gotoLoginActivity()
            true
        } else {
            false
        }
    }

    /**
     * Null code or market is passed straight to Security.create; the group is chosen by the same
     * UDC rule, and the call returns silently when that default group is missing.
     */
    override fun removeFromWatchList(
        stockCode: String?,
        stockName: String?,
        marketId: String?,
        callback: ((count: Int) -> Unit)?
    ) {
        val group = if (marketId == "UDC") {
            WatchListManager.groupQueryService.defaultCryptoGroup
        } else {
            WatchListManager.groupQueryService.defaultStockGroup
        } ?: return // 没有默认分组则直接返回

        MainScope().launch {

            val deleteCount = WatchListManager.groupModifyService
                .removeItemFromGroup(
                    group,
                    listOf(Security.create(stockCode, marketId, stockName ?: ""))
                )
            // Without a current activity the coroutine ends here, so neither the toast nor the
            // callback runs even though the removal has already happened.
            val activity = MiddlewareProxy.getCurrentActivity() ?: return@launch
            activity.getString(R.string.alrivia_search_result_deletewatch)
                .let { HexinToast.showText(it) }

            callback?.invoke(deleteCount)
        }
    }

    override fun sendAimeRequest(list: List<Stock>) {
        // Only the code and marketId of each Stock are carried into EQBasicStockInfo before the
        // batch is sent.
        list.map { stock ->
            EQBasicStockInfo("", stock.code, stock.marketId)
        }.also { newStockList ->
            WatchListAimeRequest.sendAimeRequest(newStockList)
        }
    }

    override fun sendPortfolioRequest() {
        PortfolioClient.requestAllData(
            false
        )
    }

    override fun showNewWatchlistDialog() {
        StockGroupUtil.showUgcWatchlistDialog()
    }

    override fun stockSelfChange(
        context: Context,
        stockInfo: EQBasicStockInfo,
        callback: StockInfoCallback
    ) {
        StockSelfChangeManager.stockSelfChange(context, stockInfo, callback)
    }

}
