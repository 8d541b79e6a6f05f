/*
 * Gson model of a category list response: the categories plus the URLs sent with top, no-disturb,
 * delete and fold requests.
 */
package com.welvevik.train.im.community

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommunityCateListModel(
    val list: List<CommunityCate>,
    @SerializedName("top_url")
    val topUrl: String,
    @SerializedName("not_disturb_url")
    val noDisturbUrl: String,
    @SerializedName("delete_url")
    val deleteUrl: String,
    @SerializedName("fold_url")
    val foldUrl: String
)
