/*
 * Models a batch change to watchlist stocks as a Gson-serialised request: a from tag and a
 * version, then one InfoItem per id whose add and delete counts and contents are strings that may
 * each be null.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.custom_group

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 一个批量修改自选股的请求
 */
@Keep
data class ModificationRequest(
    @SerializedName("from")
    val from: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("info_list")
    val infoList: List<ModificationRequest.InfoItem>
) {

    data class InfoItem(
        @SerializedName("id")
        val id: String,
        @SerializedName("add_num")
        val addNum: String?,
        @SerializedName("add_content")
        val addContent: String?,
        @SerializedName("delete_num")
        val deleteNum: String?,
        @SerializedName("delete_content")
        val deleteContent: String?
    )
}
