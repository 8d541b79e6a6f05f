/*
 * Immutable date and count pair, marked @Keep so code shrinking leaves it in place.
 */
package com.alrivia.sdk.commondatas.entities

import androidx.annotation.Keep

@Keep
data class TradingItem(val date: String, val count: Int) {
}
