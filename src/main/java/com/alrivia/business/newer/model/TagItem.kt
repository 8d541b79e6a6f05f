/*
 * A Gson-mapped, Serializable tag entry that builds its picture URL and resolves its display text,
 * with translated text taking precedence over the raw name.
 */
package com.alrivia.business.newer.model

import androidx.annotation.Keep

import com.alrivia.business.common.util.ResourceUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import unnamed.AppContext

@Keep
data class TagItem(
    @SerializedName("TagShow")
    val tagName: String = "",
    @SerializedName("TagValue")
    val tagValue: String = "",
    @SerializedName("TagAnchor")
    val tagAnchor: String? = null,
    @SerializedName("TagPicture")
    val tagPicture: String = "",
    @SerializedName("TagTranslate")
    val tagTranslate: String = ""
) : Serializable{

    /**
     * 图片url不以https开头时拼上https:
     */
    fun getTagPictureUrl(): String {
       return if (tagPicture.startsWith("https")) {
            tagPicture
        } else {
            "https:${tagPicture}"
        }
    }

    /**
     * 获取翻译后的标签文本
     */
    fun getTranslatedTagName(): String {
        // Falls back to tagName only on a null lookup result; an empty result is returned as is.
        return ResourceUtils.getResourceString(tagTranslate,
            AppContext.applicationContext()) ?: tagName
    }

    companion object{
        /**
         * A fixed serialVersionUID means Java serialization does not derive one from the class
         * shape.
         */
        private const val serialVersionUID = 1L
    }
}
