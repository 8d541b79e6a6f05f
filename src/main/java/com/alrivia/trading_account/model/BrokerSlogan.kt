/*
 * Describes one broker slogan read from JSON and works out what to display at call time: localized
 * text found by resource key, and an icon URL chosen by night mode.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep
import com.alrivia.business.common.util.ResourceUtils
import com.alrivia.business.setting.night.NightModeRepository
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.AppContext

@Keep
class BrokerSlogan : Serializable {
    /**
     * i18n 对应到具体的国际化字符串
     */
    @SerializedName("descriptionmultilang")
    var descriptionKey = ""

    /**
     * 文字描述
     */
    @SerializedName("description")
    var descriptionContent = ""

    /**
     * 深色模式下显示的图标 url
     */
    @SerializedName("iconblack")
    var iconBlack = ""

    /**
     * 浅色模式下显示的图标 url
     */
    @SerializedName("iconwhite")
    var iconWhite = ""

    fun getSloganContent(): String {
        val context = AppContext.context()
        val descriptionByKey = ResourceUtils.getResourceString(descriptionKey, context)
        // Falls back to descriptionContent when the lookup gives null or an empty string.
        return descriptionByKey.takeIf {
            it?.isNotEmpty() == true
        } ?: descriptionContent
    }

    fun getSloganIconUrl(): String {
        val context = AppContext.context()
        // Night mode is checked on every call, so the URL follows the current setting.
        return if (NightModeRepository.of(context).isNightMode) iconBlack else iconWhite
    }

    companion object {
        private const val serialVersionUID = -830722646660143321L
    }
}
