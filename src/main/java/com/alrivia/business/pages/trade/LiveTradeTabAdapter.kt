/*
 * Tab adapter for real-trade pages that finishes setting up each trade home page once the base
 * class has prepared its view.
 */
package com.alrivia.business.pages.trade

import android.view.View
import com.alrivia.business.discover.CommonTabAdapter
import com.alrivia.business.trade.BaseTradeHomePage
import com.landevex.entities.BaseUserAccount

class LiveTradeTabAdapter(val pages: Array<Int>, val userAccount: BaseUserAccount) :
    CommonTabAdapter(pages) {

    override fun initItemView(view: View) {
        super.initItemView(view)
        // Views that are not trade home pages keep only the base setup.
        if (view !is BaseTradeHomePage) return
        view.setTab(true)
        view.setRealTradePage(true)
        view.setAccountUser(userAccount)
        // Runs last, after the tab flag, real-trade mode and account are set.
        view.onComponentContainerForeground()
    }
}
