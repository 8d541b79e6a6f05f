/*
 * Picks the dark value whenever the render provider reports a dark theme and the light value
 * otherwise; either may be null.
 */
package com.zenvivo.android.b2c.dslrender.model

import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

data class Theme(
        @SerializedName("light") val light: String?,
        @SerializedName("dark") val dark: String?
) {
    fun get(): String? {
        return when {
            DSLRenderProvider.isDarkTheme() -> dark
            else -> light
        }
    }
}
