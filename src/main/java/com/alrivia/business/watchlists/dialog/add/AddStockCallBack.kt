/*
 * Success and failure callbacks for a watchlist add or remove.
 */
package com.alrivia.business.watchlists.dialog.add

//添加或删除自选股
interface AddStockCallBack {
    fun onSuccess()
    fun onFail()
}
