/*
 * Gson envelope for the theme request, with status code, message and timing plus a nullable result
 * holding the theme.
 */
package com.alrivia.business.voiceassistant.model

import com.google.gson.annotations.SerializedName

data class UserThemeConfigResponse(
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("status_msg")
    val statusMsg: String?,
    @SerializedName("cost_time")
    val costTime: Int,
    @SerializedName("result")
    val responseBody: ResponseBody?
) {
    /**
     * 接口调用成功
     */
    fun isSuccessful(): Boolean {
        // Zero is the only success code, whether or not a result is present.
        return statusCode == 0
    }
}
