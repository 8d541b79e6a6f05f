package com.alrivia.business.common.notice.multilanguage

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 翻译语言配置数据类
 */
@Keep
data class TranslateConfig(
    @SerializedName("local")
    var displayLocalLanguage: String? = null,
    @SerializedName("en")
    var showWithEnglish: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("priority")
    var priority: String? = null
) : Serializable
