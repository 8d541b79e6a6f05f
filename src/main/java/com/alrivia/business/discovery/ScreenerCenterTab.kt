/*
 * Lists the screener-center tabs. Each tab carries a key for its online URL, an offline key and
 * its display text, so other code can choose content and labels per tab.
 */
package com.alrivia.business.discovery

import com.alrivia.business.R
import com.alrivia.idea.Text

enum class ScreenerCenterTab(
    val urlKey: String,
    val offlineKey: String,
    val text: Text
) {
    TRADE_IDEA(
        "screener_center_trade_idea_online_url",
        "oversea-front-stock-screener-center-trade-ideas",
        Text.of(R.string.alrivia_ScreenerCenter_tradeidea)
    ),
    STOCK_LIST(
        "screener_center_stock_list_online_url",
        "oversea-front-stock-screener-center-stock-list",
        Text.of(R.string.alrivia_ScreenerCenter_stocklist)
    ),
    SOCIAL_TRADER(
        "screener_center_social_trader_online_url",
        "",
        Text.of(R.string.alrivia_socialtrader)
    )
}
