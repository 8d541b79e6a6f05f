/*
 * Declares the Retrofit GET endpoints for both configs, each returning a ThsBaseModel that wraps
 * raw JSON for the repository to parse; the two calls carry different gateway annotations.
 */
package com.alrivia.business.newer.support

import com.alrivia.app.AppType
import unnamed.AppConfig4

/**
 * Holds lookup tables that link tab names, numeric tab ids, full-screen ad types, page names and
 * page ids. A tab name leads to a tab id through tabMap or to an ad type through adTypeMap, and a
 * tab id leads back to an ad type through tabIdToAdTypeMap. An ad type then resolves to a page
 * name and a page id.
 */
object NewerConstants {

    // 适配标签
    private const val WATCHLIST_HOME = "WatchlistHome"
    private const val MARKET_HOME_STOCK = "MarketHomeStock"
    private const val SCREENER_HOME = "ScreenerHome"
    private const val TRADE_BROKER_LIST = "TradeBrokerList"
    private const val NEWS_HOME = "NewsHome"
    /**
     * Only AD_TYPE_TRADE_SMALL_TODO points to this page name.
     */
    private const val TRADE_ACCOUNT_LIST = "TradeAccountList" // 单标的交易 todo

    // 页面 PAGEID
    private const val WATCHLIST_HOME_PAGE_ID = "page_249"
    private const val MARKET_HOME_STOCK_PAGE_ID = "page_247"
    private const val SCREENER_HOME_PAGE_ID = "page_248"
    private const val TRADE_BROKER_LIST_PAGE_ID = "page_273"
    private const val NEWS_HOME_PAGE_ID = "page_250"
    private const val TRADE_ACCOUNT_LIST_PAGE_ID = "page_274" //单标的交易 todo



    const val AD_TYPE_MARKET = "AlriviaMarketFullScreen"
    const val AD_TYPE_SCREENER = "AlriviaScreenerFullScreen"
    const val AD_TYPE_WATCHLIST = "AlriviaWatchlistFullScreen"
    const val AD_TYPE_TRADE = "AlriviaTradFullScreen"
    /**
     * No tab name or tab id maps to this ad type, so it is reached only by using the constant
     * directly with the two page maps.
     */
    const val AD_TYPE_TRADE_SMALL_TODO = "AlriviaTradeSmallTodo"  // todo
    const val AD_TYPE_NEWS = "AlriviaNewsFullScreen"

    const val TAB_MARKET = "Market"
    const val TAB_SCREENER = "Screener"
    const val TAB_WATCHLIST = "Watchlist"
    const val TAB_TRADE = "Trade"
    const val TAB_NEWS = "News"

     /**
      * Built once when the object is first loaded, so the screener id follows AppConfig4.appType
      * at that moment: ALRIVIA gives 6630, STOCK_SCREENER gives 6625, any other app type gives -1.
      */
     val tabMap = mapOf(
        TAB_MARKET to 6626, //market tab id
        TAB_SCREENER to when (AppConfig4.appType) { // screener tab id
            AppType.ALRIVIA -> 6630
            AppType.STOCK_SCREENER -> 6625
            else -> -1
        }, //screener tab id
        TAB_WATCHLIST to 6627, // watchlist tab id
        TAB_TRADE to 6628, // trade tab id
        TAB_NEWS to 442 // news tab id
    )

    /**
     * Both screener ids, 6625 and 6630, map to the screener ad type, so the lookup works for
     * either app type; -1 has no entry and returns null.
     */
    val tabIdToAdTypeMap = mapOf(
        6625 to AD_TYPE_SCREENER, // screener tab id
        6626 to AD_TYPE_MARKET, //market tab id
        6630 to AD_TYPE_SCREENER, //screener tab id
        6627 to AD_TYPE_WATCHLIST, // watchlist tab id
        6628 to AD_TYPE_TRADE, // trade tab id
        442 to AD_TYPE_NEWS // news tab id
    )


    val adTypeMap = mapOf(
        TAB_MARKET to AD_TYPE_MARKET,
        TAB_SCREENER to AD_TYPE_SCREENER,
        TAB_WATCHLIST to AD_TYPE_WATCHLIST,
        TAB_TRADE to AD_TYPE_TRADE,
        TAB_NEWS to AD_TYPE_NEWS
    )

    /**
     * ad type to page name
     */
    val adTypeToPageName = mapOf(
        AD_TYPE_MARKET to MARKET_HOME_STOCK,
        AD_TYPE_SCREENER to SCREENER_HOME,
        AD_TYPE_WATCHLIST to WATCHLIST_HOME,
        AD_TYPE_TRADE to TRADE_BROKER_LIST,
        AD_TYPE_NEWS to NEWS_HOME,
        AD_TYPE_TRADE_SMALL_TODO to TRADE_ACCOUNT_LIST // todo

    )

    /**
     * Has the same keys as adTypeToPageName, so both maps resolve any ad type alike.
     */
    val adTypeToPageId = mapOf(
        AD_TYPE_MARKET to MARKET_HOME_STOCK_PAGE_ID,
        AD_TYPE_SCREENER to SCREENER_HOME_PAGE_ID,
        AD_TYPE_WATCHLIST to WATCHLIST_HOME_PAGE_ID,
        AD_TYPE_TRADE to TRADE_BROKER_LIST_PAGE_ID,
        AD_TYPE_NEWS to NEWS_HOME_PAGE_ID,
        AD_TYPE_TRADE_SMALL_TODO to TRADE_ACCOUNT_LIST_PAGE_ID // todo
    )

    /**
     * Each of these three fragments starts with a slash; joined in this order they give
     * "/kamis/json/kamis_newer_kyc_config.json".
     */
    const val KAMIS_PATH = "/kamis"
    const val JSON = "/json"
    const val KAMIS_CONFIG_NAME = "/kamis_newer_kyc_config.json"
}
