package com.zenvivo.hxcbas.net.model.req

import com.google.gson.annotations.SerializedName

/**
 * An SDK error report: the device's UDID, the processor's app key, the cached system UDID and the
 * error text.
 */
internal data class ErrorRequestModel(
    val udid: String,
    @SerializedName("app_key")
    val appKey: String,
    @SerializedName("system_udid")
    val systemUdid: String,
    val message: String,
)
