/*
 * Callback invoked with the stock whose quote the user clicked.
 */
package com.alrivia.business.quote.monitor.stock.chart

import com.alrivia.idea.Stock

interface ClickCallback {
    fun onQuoteClicked(stock: Stock)
}
