/*
 * Holds one quote's identifying codes, market and display names; code, name and showCode are
 * mutable.
 */
package com.alrivia.business.watchlists.setting.bean

data class QuoteItem(
    var code: String?,
    val quoteCode: String?,
    val market: String?,
    var name: String?,
    var showCode: String?
)
