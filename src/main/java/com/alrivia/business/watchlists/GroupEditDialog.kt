/*
 * Opens the group-picking dialog for one stock on the current page. Its result goes through
 * AddGroupDialogListener to the caller's callback.
 */
package com.alrivia.business.watchlists

import com.alrivia.business.watchlists.dialog.add.UgcAddStockToGroupDialog
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import unnamed.StockInfoCallback

class GroupEditDialog(private val stockInfo: EQBasicStockInfo, private val callback: StockInfoCallback?) {

    fun show() {
        logger.d(StockSelfChangeManager.TAG, "show StockGroupToastDialog ")
        val currentPage = MiddlewareProxy.getCurrentPage()
        val pageFragment = currentPage?.fragment
        val childFragmentManager = pageFragment?.childFragmentManager

        // If there is no current page, fragment or child FragmentManager, nothing is shown and the
        // callback is never invoked.
        if (childFragmentManager != null) {
            val fragment: UgcAddStockToGroupDialog = UgcAddStockToGroupDialog.newInstance(stockInfo)
            fragment.listener = AddGroupDialogListener(stockInfo, callback)
            fragment.show(childFragmentManager)
        }

    }

}
