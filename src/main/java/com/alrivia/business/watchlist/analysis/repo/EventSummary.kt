/*
 * Gson maps three snake_case JSON keys to counts that stay Strings, so callers must parse them.
 */
package com.alrivia.business.watchlist.analysis.repo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventSummary(
    @SerializedName("oppty_count") val opportunityCount: String,
    @SerializedName("risk_count") val riskCount: String,
    @SerializedName("news_count") val newsCount: String
)
