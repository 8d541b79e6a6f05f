/*
 * Holds one stock's market id, code and name, all nullable.
 */
package com.alrivia.business.webview.bean

import androidx.annotation.Keep

@Keep data class Stock(val marketId: String?, val stockCode: String?, val stockName: String?)
