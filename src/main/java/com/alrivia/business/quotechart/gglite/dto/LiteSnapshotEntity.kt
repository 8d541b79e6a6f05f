/*
 * Carries one stock's quote snapshot: identity, trade status, bid and ask levels, and a
 * string-keyed value map.
 */
package com.alrivia.business.quotechart.gglite.dto

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.Logger18

data class LiteSnapshotEntity(
    val stockCode: String,
    val marketId: String,
    val tradeClass: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore this map and the other
     * body fields.
     */
    val dataMap = HashMap<String, Any?>()
    var tradeStatus: String = ""
    var askModels: List<LiteBidAskEntity>? = null
    var bidModels: List<LiteBidAskEntity>? = null

    operator fun get(key: String): Any? {
        return dataMap[key]
    }

    fun getString(key: String): String {
        return getStringOrNull(key) ?: ""
    }

    fun getStringOrNull(key: String): String? {
        return get(key)?.toString()
    }

    fun put(key: String, any: Any?) {
        dataMap[key] = any
    }

    fun safeGetString(key: String): String {
        // Truncates toward zero: 12.349 gives "12.34", -1.005 gives "-1.00"; a missing or
        // non-numeric value gives "".
        return try {
            get(key)?.let { value ->
                when (value) {
                    is Long -> BigDecimal(value)
                    is Double -> BigDecimal.valueOf(value)
                    else -> BigDecimal(value.toString())
                }
                    .setScale(2, RoundingMode.DOWN)?.toString()
            } ?: ""
        } catch (e: Exception) {
            Logger18.ofAndroid().e("LiteSnapshotEntity", "safeGetString error.", e)
            ""
        }
    }
}
