/*
 * Gives modules access to host app state and actions: current activities, login, passport refresh,
 * version and app id, activity results by request code, communication status listeners, device
 * identifiers and the dynamic red dot.
 */
package com.welvevik.services

import android.app.Activity

interface IMiddlewareService {
    fun getCurrentActivity(): Activity?
    fun getGlobalCurrentActivity(): Activity?
    fun gotoLoginActivity()
    fun getHostVersionName(): String
    /**
     * Callbacks are keyed by requestCode.
     */
    fun registerActivityResultCallback(
        requestCode: Int,
        callback: HostActivityResultDispather.OnActivityResultCallback
    )

    fun getStockName(stockCode: String): String

    fun registerCommunicationStatusChangeListener(listener: CommunicationStatusListener)
    fun refreshPassport()

    val hexinClass: Class<*>

    /**
     * 设置IMEI号
     */
    fun setIMEIString(imeiString: String)

    /**
     * 设置IMSI号
     */
    fun setIMSIString(imsiString: String)

    fun setShowDynamicRedDot(show: Boolean, unreadNum: String)

    fun getAppId(): String

    fun goBack()

    companion object {
        const val KEY = "IMiddlewareService"
    }
}
