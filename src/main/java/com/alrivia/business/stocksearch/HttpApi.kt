/*
 * Creates the stock search service through Api on the first getService call, then returns that
 * same instance on every later call.
 */
package com.alrivia.business.stocksearch

import com.alrivia.lib_http.Api

object HttpApi {
    const val URL_STOCK_SEARCH = "stock_search_support_url"
    const val URL_POPULAR_STOCK = "popular_stock"

    private var SERVICE: StockSearchService? = null

    @JvmStatic
    fun getService(): StockSearchService {
        SERVICE = SERVICE ?: Api.getApiService(StockSearchService::class.java)
        return SERVICE!!
    }
}
