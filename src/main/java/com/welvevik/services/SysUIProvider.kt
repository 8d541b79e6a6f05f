/*
 * Shows or hides the bottom and title bars through an ISysUIService from ServiceLocator3; calls
 * are ignored when it is absent.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

@Deprecated("unused")
object SysUIProvider {
    private val service = ServiceLocator3.getService(ISysUIService::class.java, "ISysUIService")

    fun setBottomBarVisible(visible: Boolean) {
        service?.bottomBarVisible(visible)
    }

    fun setTitleBarVisible(visible: Boolean) {
        service?.titleBarVisible(visible)
    }
}
