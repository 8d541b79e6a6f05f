/*
 * Gson maps the snake_case JSON keys onto these fields by reflection, and @Keep keeps the class
 * from being stripped or renamed so that mapping still works.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseData(
    @SerializedName("status_code")
    val statusCode: Int,

    @SerializedName("status_msg")
    val statusMsg: String,

    @SerializedName("data")
    val data: Any?,

    @SerializedName("log_id")
    val logId: String,

    @SerializedName("stockList")
    val stockList: List<Any?>
)
