/*
 * Holds one fund manager's profile as nullable strings, with the count and return kept as text.
 */
package com.alrivia.sdk.commondatas.entities

import androidx.annotation.Keep

@Keep
data class FundManagerItem(
    var id: String?,
    var name: String?,
    var avatat: String?,
    var fundCount: String?,
    var ytdAvgReturn: String?,
    var resume: String?
)
