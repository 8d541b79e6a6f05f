/*
 * Shows the stock-group toast dialog on the current page's activity. When the user asks to edit
 * groups, it hands the stock the dialog passes back to GroupEditDialog with the same callback, so
 * later results reach the caller from there.
 */
package com.alrivia.business.watchlists

import android.content.Context
import com.alrivia.business.watchlists.stockgroup.StockGroupToastDialog
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import unnamed.StockInfoCallback

class GroupToastDialog(private val stockInfo: EQBasicStockInfo, private val callback: StockInfoCallback?) {

    fun show() {
        val currentPage = MiddlewareProxy.getCurrentPage()
        val fragmentActivity = currentPage?.fragment?.activity as Context
        val listener = StockGroupToastDialog.OnEditItsGroupClickListener { editStockInfo -> GroupEditDialog(editStockInfo, callback).show() }
        StockGroupToastDialog(fragmentActivity, 0, "3903", stockInfo, listener).show()
    }
}
