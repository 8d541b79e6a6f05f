/*
 * Holds a label configuration parsed by Gson, with tag entries and identifiers.
 * isAllUseTranslatedTagName returns true only when every listed tag resolves to non-empty
 * translated text through ResourceUtils and the application context.
 */
package com.alrivia.business.newer.model

import androidx.annotation.Keep

import com.alrivia.business.common.util.ResourceUtils
import com.google.gson.annotations.SerializedName

import unnamed.AppContext

@Keep
data class NewerKycLabelConfigModel(
    @SerializedName("TagCode")
    val tagCode: String = "",
    @SerializedName("tag")
    val tagList: List<TagItem?>? = null,
    val id: Int = 0,
    @SerializedName("data_id")
    val dataId: Int = 0,
    @SerializedName("data_code")
    val dataCode: String = "",
    val priority: Int = 0,
    val key: String = ""
) {

    /**
     * 判断是否要全部使用翻译后的标签文本来展示。
     */
    fun isAllUseTranslatedTagName(): Boolean {
        // A null or empty tagList skips the loop, so the result is true.
        tagList?.forEach {
            // A null item counts as untranslated, because its tagTranslate reads as null.
            if (it?.tagTranslate.isNullOrEmpty()
                || ResourceUtils.getResourceString(it?.tagTranslate,
                    AppContext.applicationContext()).isNullOrEmpty()
            ) {
                // A single unresolved tag is enough to return false.
                return false
            }
        }
        return true
    }

}
