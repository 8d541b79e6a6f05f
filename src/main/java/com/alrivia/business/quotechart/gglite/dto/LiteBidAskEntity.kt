/*
 * Holds one bid or ask level and formats its nullable price and number, giving an empty string
 * when missing.
 */
package com.alrivia.business.quotechart.gglite.dto

import com.alrivia.business.quotechart.gglite.utils.NumberUtil

data class LiteBidAskEntity(
    val price: Double?,
    val num: Double?
) {
    fun safeGetNum(): String {
        return num?.let { NumberUtil.getShowValue(it, 0) } ?: ""
    }

    fun safeGetPrice(): String {
        return price?.toString() ?: ""
    }
}
