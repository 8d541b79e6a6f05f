/*
 * Wraps the stock list sent as the group field of SnapshotParams.
 */
package com.alrivia.business.watchlist.analysis.repo

import androidx.annotation.Keep

@Keep
data class Members(
    val members: List<StockItem>
)
