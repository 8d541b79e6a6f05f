/*
 * Holds the Gson-parsed reply to a batch change: a status code and message, plus nullable data
 * carrying the new version and an untyped info list.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.custom_group

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ModificationResponse(
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("status_msg")
    val statusMsg: String,
    @SerializedName("data")
    val data: ModificationResponse.ResponseData?
) {

    data class ResponseData(
        @SerializedName("version")
        var version: Int,

        @SerializedName("info_list")
        var infoList: List<Any>
    )
}
