/*
 * Holds one KYC answer option read from JSON by Gson, with defaults for missing keys, and works
 * out its display text and selected state when asked.
 */
package com.alrivia.business.aiscreener.model

import android.content.Context
import androidx.annotation.Keep
import com.alrivia.business.common.util.ResourceUtils
import com.google.gson.annotations.SerializedName

@Keep
data class Option(
    /**
     * 选项key
     */
    @SerializedName("kycoption")
    val kycOption: String = "",
    /**
     * 选项文案
     */
    @SerializedName("kycoptionname")
    val kycOptionName: String = "",
    /**
     * 选项多语言key
     */
    @SerializedName("kycoptionnamemultilang")
    val optionMultiLanguageKey: String = "",
    /**
     * 是否选择
     */
    @SerializedName("isselect")
    val isSelected: String = "0", // 1:是，0:否
) {
    /**
     * Resolves the multi-language key through ResourceUtils and falls back to the raw option name
     * whenever that lookup returns null.
     */
    fun getOptionName(context: Context): String {
        return ResourceUtils.getResourceString(
            optionMultiLanguageKey, context
        ) ?: kycOptionName
    }

    /**
     * Only the exact string "1" counts as selected, so the default "0" or any other value gives
     * false.
     */
    fun isOptionSelected() = isSelected == "1"
}
