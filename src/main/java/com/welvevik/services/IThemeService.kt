package com.welvevik.services

import android.content.Context

/**
 * getCurrentThemeDay returns true for day and false for night. Remove each registered listener
 * with unregisterListener so it is not held forever.
 */
@Deprecated("unused")
interface IThemeService {

    /**
     * 提供对应位置颜色
     *
     * @param colorId id
     * @return colorid
     */
    fun getColor(context: Context, colorId: Int): Int

    /**
     * @param resId 需要更换的图片resId
     * @return 返回夜间模式对应的图片id
     */
    fun getDrawableRes(context: Context, resId: Int): Int

    /**
     * 手动设置主题模式
     *
     * @return false 夜间模式 true 白天模式
     */
    fun getCurrentThemeDay(): Boolean

    /**
     * 改变主题
     */
    fun changeMode()

    /**
     * 注册主题变化监听
     */
    fun registerListener(listener: OnThemeChangedListener)

    /**
     * 移除主题变化监听
     */
    fun unregisterListener(listener: OnThemeChangedListener)
    companion object {
        const val KEY = "IThemeService"
    }
}
