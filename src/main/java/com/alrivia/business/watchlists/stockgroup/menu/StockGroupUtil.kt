/*
 * Opens the dialog for adding a watchlist group, or sends a temporary user to the web watchlist
 * and then to login.
 */
package com.alrivia.business.watchlists.stockgroup.menu

import androidx.fragment.app.FragmentManager

import com.alrivia.business.watchlists.dialog.newgroup.UgcAddGroupDialog
import com.evtanix.middleware.MiddlewareProxy

import unnamed.ServiceLocator5
import unnamed.WebHostBridge

object StockGroupUtil {
    @JvmStatic
    fun showUgcWatchlistDialog() {
        // A temporary user gets the host watchlist screen and then the login screen, but never the
        // dialog.
        if (MiddlewareProxy.isUserInfoTemp()) {
            val hostBridge: WebHostBridge = ServiceLocator5.getService(WebHostBridge::class.java)
            hostBridge.showWatchList()
            //请先登录
            MiddlewareProxy.gotoLoginActivity()
        } else {
            val childFragmentManager: FragmentManager? =
                MiddlewareProxy.getCurrentPage()?.fragment?.childFragmentManager
            // The dialog is shown only when the current page has a fragment. Otherwise nothing
            // happens.
            if (childFragmentManager != null) {
                UgcAddGroupDialog.newInstance()
                    .show(childFragmentManager, "UgcAddGroupDialog")
            }
        }
    }

}
