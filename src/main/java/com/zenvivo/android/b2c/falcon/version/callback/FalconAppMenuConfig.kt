/*
 * Base menu configuration. Subclasses supply custom and share items, while getSystemItems builds
 * the built-in entries on each call. Of the four hide flags, only hideRefresh is read here, so the
 * returned list holds either one refresh entry or none.
 */
package com.zenvivo.android.b2c.falcon.version.callback

import com.zenvivo.android.b2c.falcon.core.R
import com.zenvivo.android.b2c.falcon.main.FalconAppContext
import com.zenvivo.android.b2c.falcon.widget.MenuItemCustom
import com.zenvivo.android.b2c.falcon.widget.MenuItemSystem

abstract class FalconAppMenuConfig {
    /**
     * These flags are mutable and read on each getSystemItems call, so a change applies to the
     * next list built.
     */
    var hideRefresh = false
    var hideAddDeskTop = false
    var hideFeedback = false
    var hideFloat = false

    abstract val customMenuItems: ArrayList<MenuItemCustom>?

    abstract val shareMenuItems: ArrayList<MenuItemCustom>?

    fun getSystemItems(): ArrayList<MenuItemSystem> {
        val items = ArrayList<MenuItemSystem>()
        if (!hideRefresh) {
            // A null activity counts as not dark and gets the light refresh icon.
            val isDark = FalconAppContext.getInstance().falconActivity?.isDark() == true
            items.add(
                MenuItemSystem(
                    "Refresh",
                    "重新进入\n小程序",
                    if (isDark) R.drawable.falcon_icon_refresh_dark else R.drawable.falcon_icon_refresh,
                    null
                )
            )
        }
        return items
    }
}
