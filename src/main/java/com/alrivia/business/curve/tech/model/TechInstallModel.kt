/*
 * Gson model for one list response: the TechInstall entries plus a total count.
 */
package com.alrivia.business.curve.tech.model

import com.google.gson.annotations.SerializedName

internal data class TechInstallModel(
    @SerializedName("array")
    val array: List<TechInstall>,
    @SerializedName("total")
    val total: Int
)
