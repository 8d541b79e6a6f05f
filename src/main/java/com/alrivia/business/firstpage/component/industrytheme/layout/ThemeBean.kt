/*
 * One list row: index quote, its top stock, and up/down counts.
 */
package com.alrivia.business.firstpage.component.industrytheme.layout

import com.alrivia.idea.StockQuote

data class ThemeBean(
    var themeQuote: StockQuote,
    var stockQuote: StockQuote? = null,
    var upDownBean: UpDownBean? = null
)
