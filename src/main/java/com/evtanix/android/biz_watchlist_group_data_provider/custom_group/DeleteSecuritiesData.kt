/*
 * Gson reads the version and counts from the snake_case JSON keys; @Keep stops shrinking from
 * renaming these fields.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.custom_group

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteSecuritiesData(
    @SerializedName("version")
    val version: Int,

    @SerializedName("total_num")
    val totalNum: Int,

    @SerializedName("deleted_num")
    val deletedNum: Int,
)
