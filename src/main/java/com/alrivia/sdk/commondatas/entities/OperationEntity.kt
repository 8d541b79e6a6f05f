/*
 * Holds one operation entry's image and jump links plus display settings, and picks the image link
 * for the current language and theme. When the chosen link is null or empty, it falls back to
 * imageUrl.
 */
package com.alrivia.sdk.commondatas.entities

import android.text.TextUtils
import unnamed.AppLanguageManager
import unnamed.LightHorseThemeManager

/**
 * @Description 运营实体
 */
data class OperationEntity(
    var imageUrl: String? = "", //图片链接日间中文
    var imageUrlEn: String? = "", //英文日间
    var imageUrlNight: String? = "", //夜间中文
    var imageUrlEnNight: String? = "", //英文夜间
    var jumpUrl: String? = "", //跳转链接
    var adID: String? = "", //广告ID
    var parentId: String? = "",
    var androidVersion: String? = "", // android
    var isSupportScheme: Int? = 0, // 是否支持scheme
    var scheme: String? = "", // scheme网址
    var isOpenInnerWebView: Int? = 1, // 是否支持内部打开webview显示
    var timeInterval: Int? = 5, // 时间间隔
    var startTime: Long? = 0, // 开始时间
    var endTime: Long? = Long.MAX_VALUE // 结束时间
) {
    /**
     * There are four cases: Chinese with light theme gives imageUrl, Chinese otherwise gives
     * imageUrlNight, non-Chinese with light theme gives imageUrlEn, and everything else gives
     * imageUrlEnNight. For example, English dark with an empty imageUrlEnNight returns imageUrl.
     */
    fun getBannerUrl(): String? {
        var bannerUrl: String?
        if (AppLanguageManager.isChinese()) {
            bannerUrl = if (LightHorseThemeManager.getInstance().isLightTheme) {
                imageUrl
            } else {
                imageUrlNight
            }
        } else {
            bannerUrl = if (LightHorseThemeManager.getInstance().isLightTheme) {
                imageUrlEn
            } else {
                imageUrlEnNight
            }
        }
        return if (TextUtils.isEmpty(bannerUrl)) {
            imageUrl
        } else bannerUrl
    }
}
