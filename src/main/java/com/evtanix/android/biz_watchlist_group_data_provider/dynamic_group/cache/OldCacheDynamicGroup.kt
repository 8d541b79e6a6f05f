/*
 * Reads the older dynamic-group cache format, whose update time is a formatted string, and
 * converts it into a CacheDynamicGroup with a numeric time.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group.cache

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class OldCacheDynamicGroup(
    @SerializedName("query_data")
    val queryData: String,
    @SerializedName("update_time_data")
    val updateTimeData: String,
    @SerializedName("stocks_data")
    val stockData: List<CacheSecurity>
) {
    @Throws(ParseException::class)
    fun toNewCacheDynamicGroup(): CacheDynamicGroup? {
        // An empty time string yields null instead of a group.
        if (updateTimeData.isEmpty()) return null
        // Text that does not match the "MM-dd HH:mm" pattern makes parse throw ParseException to
        // the caller.
        val updateTime = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
            .parse(updateTimeData)?.time ?: 0L
        // Query and securities carry over unchanged; only the time field changes type.
        return CacheDynamicGroup(queryData, updateTime, stockData)
    }
}
