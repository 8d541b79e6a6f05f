/*
 * Scope of stocks that an event subscription covers; each key becomes the request's stock_list
 * value.
 */
package com.alrivia.business.quote.monitor.stock.condition

enum class Range(val key: String) {
    ALL("all"), WATCHLIST("selfstock")
}
