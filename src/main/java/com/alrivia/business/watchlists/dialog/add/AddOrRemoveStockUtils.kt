/*
 * Toggles one security in or out of a watchlist group: if the security is already in the watchlist
 * it is removed, otherwise it is added. addOrRemoveStock is the entry point and runs on
 * GlobalScope. Options go to the option group. When only one custom group exists, the default
 * stock or crypto group is used. Otherwise a group-picker dialog is shown on the main thread. The
 * suspend helpers return the modify service's Int, and callers treat only 0 as success.
 */
package com.alrivia.business.watchlists.dialog.add

import com.alrivia.business.watchlist.WatchListManager
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger18
import unnamed.WatchlistGroup3

object AddOrRemoveStockUtils {
    private const val TAG = "AddOrRemoveStockUtils"
    private val logger = Logger18.ofDefault()

    /**
     * Picks the default crypto group for crypto info and the default stock group for everything
     * else. It removes the security if isInWatchlist is true and adds it otherwise, returning the
     * service's code.
     */
    suspend fun addOrRemoveFromDefaultGroup(basicStockInfo: EQBasicStockInfo): Int {
        val security =
            Security.create(
                basicStockInfo.mStockCode,
                basicStockInfo.mMarket, basicStockInfo.mStockName
            )
        val itemList = listOf<Security>(security)
        // Membership is checked against the whole watchlist, not against the group that is then
        // modified.
        val contains = WatchListManager.groupQueryService.isInWatchlist(security)
        logger.i(TAG, "code:${basicStockInfo.mStockCode} contains:${contains}  ")
        if (basicStockInfo.isCrypto) {
            return if (contains) {
                WatchListManager.groupModifyService.removeItemFromGroup(
                    WatchListManager.groupQueryService.defaultCryptoGroup,
                    itemList
                )
            } else {
                WatchListManager.groupModifyService.addStockToGroup(
                    WatchListManager.groupQueryService.defaultCryptoGroup,
                    itemList
                )
            }
        } else {
            return if (contains) {
                WatchListManager.groupModifyService.removeItemFromGroup(
                    WatchListManager.groupQueryService.defaultStockGroup,
                    itemList
                )
            } else {
                WatchListManager.groupModifyService.addStockToGroup(
                    WatchListManager.groupQueryService.defaultStockGroup,
                    itemList
                )
            }
        }
    }

    /**
     * Same toggle as above, but against the given group, which may be null and is passed straight
     * to the modify service.
     */
    suspend fun addOrRemoveFromGroup(
        watchlistGroup: WatchlistGroup3?,
        basicStockInfo: EQBasicStockInfo
    ): Int {
        val security =
            Security.create(
                basicStockInfo.mStockCode,
                basicStockInfo.mMarket, basicStockInfo.mStockName
            )
        val itemList = listOf<Security>(security)
        val contains = WatchListManager.groupQueryService.isInWatchlist(security)
        logger.i(TAG, "code:${basicStockInfo.mStockCode} contains:${contains}  ")
        return if (contains) {
            WatchListManager.groupModifyService.removeItemFromGroup(watchlistGroup, itemList)
        } else {
            WatchListManager.groupModifyService.addStockToGroup(watchlistGroup, itemList)
        }
    }


    /**
     * 添加或删除自选股：期权走期权分组；只有一个自选分组时直接操作默认分组，否则弹出分组选择弹窗
     * 结果为0表示成功
     */
    fun addOrRemoveStock(
        stockInfo: EQBasicStockInfo, listener: AddStockDialogListener? = null
    ) {
        // Catches exceptions left uncaught in the launched coroutine and logs them instead of
        // letting them propagate.
        val coroutineExceptionHandler: CoroutineExceptionHandler =
            CoroutineExceptionHandler { context, throwable ->
                Logger18.ofDefault()
                    .e(TAG, "stockSelfChange failed: ", throwable)
            }
        GlobalScope.launch(coroutineExceptionHandler) {

            // Options skip group selection. They are always toggled in the option group, and the
            // coroutine returns early.
            if (stockInfo.isOption) {
                val res = addOrRemoveFromGroup(
                    WatchListManager.getOptionGroup(),
                    stockInfo
                )
                if (res == 0) {
                    logger.i(
                        TAG,
                        "操作成功  code:${stockInfo.mStockCode} "
                    )
                    listener?.onDone()
                } else {
                    logger.i(
                        TAG,
                        "操作失败 code:${stockInfo.mStockCode} "
                    )
                }
                return@launch
            }
            //所有自选股
            var allStockGroup = WatchListManager.groupQueryService.customGroup.value
            // With exactly one custom group there is nothing to choose, so the default group is
            // toggled directly. A size of 0 or of two or more falls through to the dialog.
            if (allStockGroup.size == 1) {
                val res =
                    addOrRemoveFromDefaultGroup(
                        stockInfo
                    )
                if (res == 0) {
                    logger.i(
                        TAG,
                        "操作成功  code:${stockInfo.mStockCode} "
                    )
                    // Only a result of 0 triggers onDone; any other code is logged, and onFail is
                    // not called here.
                    listener?.onDone()
                } else {
                    logger.i(
                        TAG,
                        "操作失败 code:${stockInfo.mStockCode} "
                    )
                }
            } else {
                // Switches to the main thread because showing a dialog is UI work. The dialog is
                // hosted by the current page fragment's child fragment manager.
                withContext(Dispatchers.Main) {
                    val dialog =
                        UgcAddStockToGroupDialog.newInstance(stockInfo)
                    dialog.listener = listener
                    dialog.show(MiddlewareProxy.getCurrentPage().fragment.childFragmentManager)
                }
            }
        }
    }

    /**
     * 添加次多股票，不需要去默认分组，弹窗逻辑跟上面一样
     */
    fun addSomeStock(stockInfo: List<EQBasicStockInfo>, listener: AddStockDialogListener? = null) {
        // Shows the picker for the whole list on the calling thread, so callers must be on the
        // main thread. The option and single-group shortcuts are skipped.
        val dialog =
            UgcAddStockToGroupDialog.newInstance(stockInfo)
        dialog.listener = listener
        dialog.show(MiddlewareProxy.getCurrentPage().fragment.childFragmentManager)
    }

}
