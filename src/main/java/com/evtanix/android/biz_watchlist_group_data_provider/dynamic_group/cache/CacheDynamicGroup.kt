/*
 * Holds one cached dynamic group for Gson under fixed JSON keys: its query string, a numeric
 * update time and the cached securities.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group.cache

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CacheDynamicGroup(
    @SerializedName("query_data")
    val queryData: String,
    @SerializedName("update_time_data")
    val updateTimeData: Long,
    @SerializedName("stock_data")
    val stockData: List<CacheSecurity>
)
