/*
 * Generic response envelope carrying data, i18nMsg and the status fields that Gson maps from the
 * snake_case keys.
 */
package com.alrivia.lib_http.work.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Description   ：
 * 注意,模型类作为基类，不可以变更任何字段
 */
class BaseModel<T> : Serializable {
    var i18nMsg: String? = null
    var data: T? = null

    @SerializedName("status_msg")
    var statusMsg: String? = null

    // 使用 @SerializedName 注解来映射不同的 JSON 键到同一个字段
    @SerializedName(value = "status_code", alternate = ["error_code"])
    var statusCode: Int? = 0

    override fun toString(): String {
        return "BaseModel(i18nMsg=$i18nMsg, data=$data, statusMsg=$statusMsg, statusCode=$statusCode)"
    }

    /**
     * 转换到DataWrapper
     */
    fun transForm(): DataWrapper<T> {
        // Only data is carried over; i18nMsg and the status fields are dropped.
        return DataWrapper(data)
    }
}
