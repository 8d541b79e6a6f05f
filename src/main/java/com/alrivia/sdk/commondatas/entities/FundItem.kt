/*
 * Holds one fund's nullable market, code and name; @Keep stops shrinkers removing it.
 */
package com.alrivia.sdk.commondatas.entities

import androidx.annotation.Keep

@Keep
data class FundItem(
    var market: String?,
    var code: String?,
    var name: String?
)
