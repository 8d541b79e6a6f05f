/*
 * Gson-mapped response carrying only an integer version.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionResponseData(@SerializedName("version") val version: Int)
