/*
 * Abstract base for upload request beans: it holds the shared fields, whose JSON keys are set by
 * Gson @SerializedName, and each subclass chooses which field setContent fills.
 */
package com.evtanix.android.monitor.uploads.client.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *    Desc: messageUpload request bean 抽象管理类
 *
 */
@Keep
internal abstract class RequestBean {
    @SerializedName("d_uuid")
    var uuid: String? = null

    @SerializedName("a_key")
    var aKey: String? = null

    @SerializedName("key_id")
    var keyId: String? = null

    @SerializedName("logtime")
    var logTime: String? = null

    @SerializedName("app_id")
    var appId: String? = null

    @SerializedName("base_md5")
    var baseMd5: String? = null

    /**
     * 设置 log 内容
     */
    abstract fun setContent(content: String?)
}
