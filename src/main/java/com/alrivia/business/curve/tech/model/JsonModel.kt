/*
 * Gson envelope for a server reply: numeric status code, message, and raw JSON data parsed later.
 */
package com.alrivia.business.curve.tech.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

internal data class JsonModel(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: JsonElement
)
