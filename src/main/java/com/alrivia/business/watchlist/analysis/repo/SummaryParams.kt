/*
 * Summary request body, nesting the stock list under a symbols object.
 */
package com.alrivia.business.watchlist.analysis.repo

import androidx.annotation.Keep

@Keep
data class SummaryParams(
    val symbols: Symbols
)
