/*
 * Fixed set of eight screener centre tabs, in declaration order; each entry carries a key string,
 * a page name string and display Text built from a string resource.
 */
package com.alrivia.business.aiscreener.model

import com.alrivia.business.R
import com.alrivia.idea.Text

enum class AIScreenerCenterTab(val urlKey: String, val pageName: String, val text: Text) {
    FOR_YOU("ai_screener_for_you", "aimeScreener", Text.of(R.string.alrivia_aiscreener_Foryou)),
    /**
     * Unlike the other entries, this key begins with screener_center rather than ai_screener.
     */
    TRADE_IDEA("screener_center_trade_idea_online_url", "trade_idea", Text.of(R.string.alrivia_ScreenerCenter_tradeidea)),
    HOT_TOPIC("ai_screener_hot_topic", "hottopics", Text.of(R.string.alrivia_aiscreener_Hottopics)),
    HOT_VIDEO("ai_screener_hot_video", "hotvideos", Text.of(R.string.alrivia_toptag_Hotvideos)),
    FUNDAMENTAL_ANALYSIS("ai_screener_fundamental_analysis", "fundamentals", Text.of(R.string.alrivia_ScreenerCenter_feed_fundamentals)),
    FUND_FLOW("ai_screener_fund_flow", "fundflows", Text.of(R.string.alrivia_ScreenerCenter_feed_capitalflows)),
    TECHNICAL_ANALYSIS("ai_screener_technical_analysis", "analysis", Text.of(R.string.alrivia_screener_technicalanalysis)),
    NEWS("ai_screener_news", "news", Text.of(R.string.alrivia_screener_newssentiment));

}
