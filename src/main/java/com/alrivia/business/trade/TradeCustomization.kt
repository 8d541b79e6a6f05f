/*
 * Supplies the trade home tab set. Simulator builds get only the paper-trade tab, while other
 * builds get the live tab followed by the paper tab. Titles and layouts come back in the same
 * order, so entries at the same index belong to the same tab.
 */
package com.alrivia.business.trade

import android.content.Context
import com.ellevik.stockscreener.R
import unnamed.EnvironmentUtil

fun getTradeHomeTabTitle(context: Context): Array<String> {
    return if (EnvironmentUtil.isSimulator()) {
        arrayOf(
            context.getString(R.string.alrivia_paper_trade_title)
        )
    } else {
        arrayOf(
            context.getString(R.string.alrivia_live_trade_title),
            context.getString(R.string.alrivia_paper_trade_title)
        )
    }
}

fun getTradeHomeTabLayout(): Array<Int> {
    return if (EnvironmentUtil.isSimulator()) {
        arrayOf(R.layout.simulated_stock_trading_web_tab)
    } else {
        arrayOf(
            R.layout.trade_live_fragment_trade_host,
            R.layout.simulated_stock_trading_web_tab
        )
    }
}

/**
 * 交易 tab 页 cbas
 */
fun getTradeHomeTabCBAS(): Array<String> {
    return arrayOf("", "")
}
