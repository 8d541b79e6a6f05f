/*
 * One quote entry whose JSON keys are numeric field codes; both values may be null.
 */
package com.alrivia.business.watchlist.analysis.repo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuoteData(
    @SerializedName("199112")
    val chgPercent: String?,
    @SerializedName("65541")
    val tradeClass: String?
)
