/*
 * Holds one page's configuration together with its JSON content, and picks the button text to
 * show.
 */
package com.alrivia.business.newer.model

import android.content.Context
import androidx.annotation.Keep
import com.alrivia.business.common.util.ResourceUtils

/**
 * 相比于KamisConfigModel, 此对象已经包含了页面对应的Json数据,
 * 更加方便获取需要的字段信息
 */
@Keep
data class BusinessKamisConfig(
    val kamisPageId: String,
    val kamisJsonContent: String,
    val backgroundType: String = "Normal",
    val btnText: String = "",
    val multiLanguageKey: String = "",
) {
    fun getShowBtnText(context: Context?): String {
        context ?: return this.btnText
        // The localized string for multiLanguageKey wins; btnText is used when there is no context
        // or the lookup returns null or empty.
        val strByKey = ResourceUtils.getResourceString(multiLanguageKey, context)
        return if (strByKey.isNullOrEmpty()) {
            btnText
        } else {
            strByKey
        }
    }
}
