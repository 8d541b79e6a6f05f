/*
 * Opens the analysis frame for a watchlist group, passing groupId in a Bundle through EQGotoParam
 * and running the GotoFrameAction via WebHostBridge.
 */
package com.alrivia.business.watchlist.util

import android.os.Bundle
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.evtanix.app.event.param.EQGotoParam
import unnamed.GotoFrameAction
import unnamed.ServiceLocator5
import unnamed.ToastUtils2
import unnamed.WebHostBridge

object WatchListRouter {

    fun routeToAnalysis(groupId: String) {
        val group = WatchListManager.groupQueryService.findGroupById(groupId)
        // Only a found group whose securities list is known and empty is stopped with a toast; an
        // unknown group or null securities still navigates.
        if (group?.securities?.value?.isEmpty() == true) {
            ToastUtils2.showToast(R.string.alrivia_watchlist_detailempty)
            return
        }
        val action = GotoFrameAction(1, 11997)
        // Forces a new page that replaces the old one and is pushed straight onto the stack.
        action.setForceCreateNewPage(true)
        action.setReplaceOld(true)
        action.setAddToStackDirect(true)
        val bundle = Bundle()
        bundle.putString("groupId", groupId)
        val editParam = EQGotoParam(12, "")
        editParam.value = bundle
        action.setParam(editParam)
        val bridge = ServiceLocator5.getService(WebHostBridge::class.java)
        bridge.executeAction(action)
    }
}
