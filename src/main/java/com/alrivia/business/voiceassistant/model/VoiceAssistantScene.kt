/*
 * Lists the voice assistant scenes, each with a scene name that is joined with the current app
 * type to build an Android origin string.
 */
package com.alrivia.business.voiceassistant.model

import com.alrivia.app.AppType
import unnamed.AppConfig4

enum class VoiceAssistantScene(val sceneName: String) {

    DEFAULT("Others"),

    /**
     * 市场
     */
    MARKET("Market"),

    /**
     * 发现页
     */
    DISCOVER("Discover"),

    /**
     * 个股详情
     */
    STOCK("Stock"),

    /**
     * 新闻详情
     */
    NEWS("News"),

    /**
     * 自选页
     */
    WATCHLIST("Watchlists"),

    /**
     * 全局场景
     */
    EVERYWHERE("Everywhere"),

    /**
     * 探市场
     */
    MARKET_EXPLORE("Exploremarket"),
    ;

    /**
     * Cached per constant after first access, so it reflects the app type at that moment; for
     * example, STOCK under STOCK_SIMULATOR gives "AndroidPaperTradingStock".
     */
    internal val comeFrom: String by lazy {
        // Unknown or unset app types fall back to "Alrivia"
        val appName = when (AppConfig4.appType) {
            AppType.ALRIVIA -> "Alrivia"
            AppType.STOCK_SIMULATOR -> "PaperTrading"
            AppType.STOCK_SCREENER -> "Screener"
            else -> "Alrivia"
        }
        "Android$appName$sceneName"
    }
}
