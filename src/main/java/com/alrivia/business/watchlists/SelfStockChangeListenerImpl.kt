/*
 * Reacts to a finished add or remove of one stock by reading its current watchlist membership and
 * choosing the feedback. A temporary user gets a plain toast. Otherwise, when there is one group,
 * an add brings up the group toast dialog and a removal shows a removal toast. The class serves as
 * a SelfStockListener2 that fires when the matching code changes, and StockSelfChangeManager also
 * calls onSelfChangeSuccess directly after a default-group change.
 */
package com.alrivia.business.watchlists

import android.content.Context
import com.alrivia.business.watchlist.WatchListManager
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.StockInfoCallback
import unnamed.SelfStockListener2
import unnamed.ToastUtils2
import unnamed.WatchlistGroup3

class SelfStockChangeListenerImpl(
    val context: Context,
    val stockInfo: EQBasicStockInfo,
    val callback: StockInfoCallback?
) : SelfStockListener2 {
    override fun selfStockChange(isAdd: Boolean, code: String?) {
        logger.d(StockSelfChangeManager.TAG, "selfStockChange stockCode: $code; isAddSelfStock:$isAdd")
        // Events for other codes are ignored. After the matching code changes, the listener is
        // cleared from MiddlewareProxy, so it handles only one change.
        if (stockInfo.mStockCode == code) {
            onSelfChangeSuccess()
            MiddlewareProxy.setSelfStockChangeListener(null)
        }
    }

    override fun syncSelfStockSuccess() {

    }

    fun onSelfChangeSuccess() {
        val security =
            Security.create(stockInfo.mStockCode, stockInfo.mMarket, stockInfo.mStockName)
        // Membership is read after the change, so true is treated as an add and false as a removal
        // in both the message choice and the branches below.
        val inWatchlist = WatchListManager.groupQueryService.isInWatchlist(security)

        if (MiddlewareProxy.isUserInfoTemp()) {
            val successMsgId: Int
            if (inWatchlist) {
                successMsgId = R.string.stockgroup_add_to_self_code_success
            } else {
                successMsgId = R.string.stockgroup_remove_from_self_code_success
            }
            ToastUtils2.showToast(context.resources.getString(successMsgId))
            logger.d(StockSelfChangeManager.TAG, "UserInfo is temp, showToast.")
            callback?.onSuccess(stockInfo)
            return
        }

        // 根据代码类型获取对应的分组信息
        val groupList: List<WatchlistGroup3> = if (stockInfo.isCrypto()) {
            WatchListManager.groupQueryService.cryptoGroups
        } else {
            WatchListManager.groupQueryService.stockGroups
        }

        // With more than one group, neither branch runs, so no toast appears and the callback is
        // not invoked here. After an add with one group, success is reported before the dialog
        // opens.
        if (groupList.size == 1 && inWatchlist) {
            callback?.onSuccess(stockInfo)
            logger.d(
                StockSelfChangeManager.TAG,
                "bKModelList.size = 1, add success, show StockGroupToastDialog "
            )
            GroupToastDialog(stockInfo, callback).show()

        }

        //判断是否只有一个分组,并且删除成功
        if (groupList.size == 1 && !inWatchlist) {
            logger.d(StockSelfChangeManager.TAG, "bKModelList.size = 1, remove success")
            ToastUtils2.showToastRes(R.string.stockgroup_remove_from_self_code_success)
            callback?.onSuccess(stockInfo)
        }
    }

}
