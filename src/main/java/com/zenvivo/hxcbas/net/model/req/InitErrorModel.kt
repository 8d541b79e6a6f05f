package com.zenvivo.hxcbas.net.model.req

import com.google.gson.annotations.SerializedName

/**
 * Report of a failed CBAS start: the app key whose start failed and the failure's stack trace.
 */
internal data class InitErrorModel(
    @SerializedName("app_key")
    val appKey: String,
    @SerializedName("error_msg")
    val errorMsg: String,
)
