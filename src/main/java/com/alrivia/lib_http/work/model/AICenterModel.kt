/*
 * Generic response envelope that Gson fills from status_msg and status_code; transForm wraps only
 * the response payload in a DataWrapper.
 */
package com.alrivia.lib_http.work.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 注意,模型类作为基类，不可以变更任何字段
 */
class AICenterModel<T> : Serializable {
    var response: T? = null
    @SerializedName("status_msg")
    var statusMsg: String? = null
    /**
     * Stays 0 when the JSON has no status_code key.
     */
    @SerializedName("status_code")
    var statusCode: Int? = 0

    override fun toString(): String {
        return "CenterModel(data=$response, statusMsg=$statusMsg, statusCode=$statusCode)"
    }

    /**
     * 转换到DataWrapper
     */
    fun transForm(): DataWrapper<T> {
        return DataWrapper(response)
    }
}
