/*
 * Gson-mapped pair of a version number and a total security count, both non-null Ints.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.custom_group

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateSecuritiesData(
    @SerializedName("version")
    val version: Int,
    @SerializedName("total_num")
    val totalNum: Int
)
