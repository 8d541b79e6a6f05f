/*
 * Holds the Gson-serialized body of an exception file upload. Each field maps to a snake_case JSON
 * key, and os defaults to android.
 */
package com.evtanix.android.monitor.exceptionfile.sender.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 异常文件上传时，body 部分的数据实体
 */
@Keep
class ExceptionSendBean {
    @SerializedName("app_id")
    var appId: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("os")
    var os: String? = "android"

    @SerializedName("content")
    var content: String? = null
}
