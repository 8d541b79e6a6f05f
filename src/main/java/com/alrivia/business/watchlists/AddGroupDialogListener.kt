/*
 * Turns the add-to-group dialog's outcome into StockInfoCallback calls: completion shows a success
 * toast and reports the stock, while failure reports code -1 with an exception.
 */
package com.alrivia.business.watchlists

import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlists.dialog.add.AddStockDialogListener
import com.evtanix.android.biz_quote_base_api.Security
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.StockInfoCallback
import unnamed.ToastUtils2

class AddGroupDialogListener(val stockInfo: EQBasicStockInfo, val callback: StockInfoCallback?) : AddStockDialogListener {
	override fun onDone() {
		ToastUtils2.showToastRes(R.string.watchlist_toast_success)
		// Watchlist membership is read only for the log line. A null Security from createOrNull
		// counts as not in the watchlist, and neither case changes which callback runs.
		val inWatchlist = Security.createOrNull(stockInfo.mStockCode, stockInfo.mMarket)?.let { WatchListManager.groupQueryService.isInWatchlist(it) } ?: false
		logger.d(StockSelfChangeManager.TAG, " AddStockDialogListener onDone , showToast success isAdd=" + inWatchlist)
		callback?.onSuccess(stockInfo)
	}

	override fun onFail() {
		logger.d(StockSelfChangeManager.TAG, " AddStockDialogListener onFail")
		callback?.onFail(-1, Exception("AddStockDialog onFail"))
	}
}
