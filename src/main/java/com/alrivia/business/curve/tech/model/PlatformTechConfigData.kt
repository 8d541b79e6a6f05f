/*
 * Gson model pairing an integer configuration version with its code string.
 */
package com.alrivia.business.curve.tech.model

import com.google.gson.annotations.SerializedName

data class PlatformTechConfigData(
    @SerializedName("version")
    val version: Int,
    @SerializedName("code")
    val code: String
)
