/*
 * Only below API 31, runs a hook when the launcher isn't showing, then clears the launcher unless
 * it is hidden.
 */
package unnamed

import android.os.Build

object LegacyCompat {

    @JvmStatic
    fun initForLegacy() {
        // 仅考虑 API 31 以下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return
        }
        if (!DoKitLauncher.isShowing) {
            onLauncherNotShowing()
        }

        if (!DoKitLauncher.isHidden) {
            DoKitLauncher.removeAll()
        }
    }

    @JvmStatic
    fun onLauncherNotShowing() {
    }

}
