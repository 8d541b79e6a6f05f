/*
 * Identifies one cached security by stock code and market id, under JSON keys shared by both
 * dynamic-group cache formats.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group.cache

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CacheSecurity(
    @SerializedName("stock_code_data")
    val stockCode: String,
    @SerializedName("stock_market_data")
    val marketId: String
)
