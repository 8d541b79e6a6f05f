/*
 * Contract for the host-app services the lock screen uses: number formatting, theme, icon,
 * language, market state, colour convention and navigation. APPProvider resolves one
 * implementation and forwards each call to it.
 */
package com.alrivia.business.lockscreen

import android.content.Context

interface AppServiceI {

    /**
     * 资产格式化
     */
    fun formatZichanNumber(
        number: Double,
        turnY: Int? = -1,
        zeroLimit: Boolean? = false
    ): String

    /**
     * 当前主题
     *
     * @return 0:默认主题 1:夜间主题
     */
    fun getCurrentTheme(): Int

    fun getAppIcon(): Int

    fun isChineseLanguage(): Boolean

    fun getHxApplication(): Context

    /**
     *
     * 股市在交易的状态
     */
    fun isMarketTrading(): Boolean

    fun isGreenUpRedDown(): Boolean

    /**
     * 跳转 activity
     */
    fun goHexinActicity(context: Context, routUrl: String)

    companion object {
        const val KEY = "AppServiceI"
    }
}
