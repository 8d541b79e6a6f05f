/*
 * Gson wrapper whose one field reads the Investmentresearch array.
 */
package com.alrivia.business.aiscreener.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KycConfigModel(
    @SerializedName(value = "Investmentresearch")
    val configs: List<ConfigItem>? = null
)
