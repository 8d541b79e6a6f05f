package com.zenvivo.hxcbas.net.model.req

import com.google.gson.annotations.SerializedName

/**
 * Asks for an access token: the processor's app key, the app's version, the device's UDID and the
 * OS version.
 */
internal data class AccessTokenRequestModel(
    @SerializedName("app_key")
    val appKey: String,
    @SerializedName("app_ver")
    val appVer: String,
    val udid: String,
    @SerializedName("os_ver")
    val osVer: String,
)
