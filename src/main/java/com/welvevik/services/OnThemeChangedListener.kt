package com.welvevik.services

/**
 * 主题变化监听: registered through IThemeService, told when the theme changes.
 */
interface OnThemeChangedListener {
    fun onThemeChange()
}
