/*
 * Defines the contract for applying a named status bar style to an Activity.
 */
package com.evtanix.commonservice.provider.interfaces

import android.app.Activity

interface IStatusBarService {

    /**
     * 设置状态栏样式
     */
    fun setStatusBar(activity: Activity, type: StatusBarType)

    enum class StatusBarType {
        HEXIN,
        // 登陆
        LOGIN
    }
}
