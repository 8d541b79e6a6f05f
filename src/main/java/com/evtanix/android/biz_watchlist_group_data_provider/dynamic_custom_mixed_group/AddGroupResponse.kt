/*
 * Gson data model for the server's reply to creating a group, carrying the new group id, a version
 * number and a string map of attributes.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddGroupResponse(
    @SerializedName("version")
    val version: Int,

    @SerializedName("id")
    val id: String,

    @SerializedName("attrs")
    // 暂时没使用，先放着
    val attrs: Map<String, String>
)
