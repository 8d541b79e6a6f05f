/*
 * Callback pair for the app moving to background or foreground.
 */
package com.alrivia.business.common.interfaces

/**
 * app前后台切面
 */
interface AppStateCallback {

    fun onAppOnBackground()

    fun onAppOnForeground()
}
