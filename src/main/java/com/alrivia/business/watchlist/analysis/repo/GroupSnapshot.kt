/*
 * Snapshot reply; Gson leaves quoteData null when the quote_data key is absent.
 */
package com.alrivia.business.watchlist.analysis.repo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GroupSnapshot(
    @SerializedName("quote_data") val quoteData: List<QuoteData>?
)
