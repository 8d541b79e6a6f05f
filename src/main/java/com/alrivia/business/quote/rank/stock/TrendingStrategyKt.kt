/*
 * Maps each TrendingStrategy to a fixed id string through an exhaustive when.
 */
package com.alrivia.business.quote.rank.stock

fun TrendingStrategy.toCbasId() = when (this) {
    TrendingStrategy.HOT_LAST_24_HOURS -> "24hhot"
    TrendingStrategy.NEW_HIGH_LAST_52_WEEKS -> "52weekhigh"
}
