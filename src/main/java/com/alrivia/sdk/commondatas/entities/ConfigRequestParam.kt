/*
 * Request wrapper that lists config entries; platform defaults to ANDROID and the other fields to
 * null.
 */
package com.alrivia.sdk.commondatas.entities

data class ConfigRequestParam (
        var platVersion: String? = null,
        var platform: String = "ANDROID",
        var srcList: ArrayList<ConfigRequestModel>? = null
)
