/*
 * Holds a nullable stock list and type; @Keep preserves names during shrinking.
 */
package com.alrivia.business.webview.bean

import androidx.annotation.Keep

@Keep data class WatchlistParams(val stocks: List<Stock>?, val type: String?)
