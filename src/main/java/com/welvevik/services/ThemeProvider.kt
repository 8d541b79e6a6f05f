/*
 * Routes color and drawable lookups, day/night mode switching and theme-change listener
 * registration to an IThemeService from ServiceLocator3.
 */
package com.welvevik.services

import android.content.Context
import unnamed.ServiceLocator3

object ThemeProvider {
    private val service = ServiceLocator3.getService(IThemeService::class.java, "IThemeService")

    @JvmStatic
    fun getColor(context: Context, colorId: Int) = service?.getColor(context, colorId) ?: colorId

    @JvmStatic
    fun getDrawableRes(context: Context, resId: Int) = service?.getDrawableRes(context, resId) ?: resId

    /**
     * Day theme is assumed when no service exists.
     */
    @JvmStatic
    fun getCurrentThemeDay(): Boolean = service?.getCurrentThemeDay() ?: true

    @JvmStatic
    fun changeMode() {
        service?.changeMode()
    }

    @JvmStatic
    fun registerListener(listener: OnThemeChangedListener) {
        service?.registerListener(listener)
    }

    @JvmStatic
    fun unregisterListener(listener: OnThemeChangedListener) {
        service?.unregisterListener(listener)
    }
}
