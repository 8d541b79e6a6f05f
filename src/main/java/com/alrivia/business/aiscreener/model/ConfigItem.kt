/*
 * Gson-mapped item of a KYC configuration list, with a helper that picks its display name.
 */
package com.alrivia.business.aiscreener.model

import android.content.Context
import androidx.annotation.Keep
import com.alrivia.business.common.util.ResourceUtils
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and missing JSON keys leave empty strings, zeros or a null option list.
 */
@Keep
data class ConfigItem(
    @SerializedName(value = "kyctype")
    val kycType: String = "",
    @SerializedName(value = "kyccode")
    val kycCode: String = "",
    @SerializedName(value = "kycname")
    val kycName: String = "",
    @SerializedName(value = "kycoptionnamemultilang")
    val kycMultiLanguageKey: String = "",
    @SerializedName(value = "kycoptioninfo")
    val options: List<Option>? = null,
    val id: Int = 0,
    @SerializedName("data_id")
    val dataId: Int = 0,
    @SerializedName(value = "data_code")
    val dataCode: String = "",
    val priority: Int = 0,
    val key: String = ""
) {
    /**
     * Looks up a string resource named by kycMultiLanguageKey and falls back to the raw kycName
     * when the lookup gives null.
     */
    fun getConfigName(context: Context): String {
        return ResourceUtils.getResourceString(kycMultiLanguageKey, context) ?: kycName
    }
}
