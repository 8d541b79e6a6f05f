/*
 * Sets a window's status bar color and whether its icons are drawn for a light background. It uses
 * the insets controller on Android 11 (API 30) and later, and the legacy visibility flag before
 * that.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window

import androidx.core.view.ViewCompat

fun Window.setStatusBarStyle(
    color: Int,
    isAppearanceLightStatusBar: Boolean
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ViewCompat.getWindowInsetsController(decorView)?.isAppearanceLightStatusBars =
            isAppearanceLightStatusBar
    } else {
        decorView.systemUiVisibility = if (isAppearanceLightStatusBar) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            0
        }
    }
    statusBarColor = color
}
