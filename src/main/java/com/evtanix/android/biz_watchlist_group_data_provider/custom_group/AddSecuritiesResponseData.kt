/*
 * Holds the version, total count and added count that Gson reads from the JSON fields named in
 * @SerializedName.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.custom_group

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddSecuritiesResponseData(
    @SerializedName("version")
    val version: Int,
    @SerializedName("total_num")
    val totalNum: Int,
    @SerializedName("added_num")
    val addedNum: Int,
)
