/*
 * Gson payload whose "theme" JSON key maps to a nullable theme config.
 */
package com.alrivia.business.voiceassistant.model

import com.google.gson.annotations.SerializedName

data class ResponseBody(
    @SerializedName("theme")
    val userThemeConfig: UserThemeConfig?
)
