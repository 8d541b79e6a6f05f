/*
 * Forwards host-app requests to an IMiddlewareService found through ServiceLocator3. These cover
 * app identity, navigation, the current activity, passport refresh, activity results, the dynamic
 * red dot, device identifiers and stock names. Each method is a static-callable pass-through that
 * does nothing when no service was found. In that case the string getters return an empty string
 * and the other methods return null.
 */
package com.welvevik.services

import android.app.Activity
import unnamed.ServiceLocator3

object MiddlewareProvider {
    /**
     * Resolved once, when the object is first used; a null result turns every call below into a
     * no-op.
     */
    private val service =
        ServiceLocator3.getService(IMiddlewareService::class.java, "IMiddlewareService")

    @JvmStatic
    fun getAppId() = service?.getAppId() ?: ""

    @JvmStatic
    fun gotoLoginActivity() = service?.gotoLoginActivity()

    @JvmStatic
    fun getCurrentActivity(): Activity? = service?.getCurrentActivity()

    @JvmStatic
    fun getGlobalCurrentActivity(): Activity? = service?.getGlobalCurrentActivity()

    @JvmStatic
    fun getHostVersionName() = service?.getHostVersionName() ?: ""

    @JvmStatic
    fun goBack() = service?.goBack()

    @JvmStatic
    fun registerCommunicationStatusChangeListener(listener: CommunicationStatusListener) = service?.registerCommunicationStatusChangeListener(listener)

    @JvmStatic
    fun refreshPassport() = service?.refreshPassport()

    @JvmStatic
    fun registerActivityResultCallback(requestCode: Int, callback: HostActivityResultDispather.OnActivityResultCallback) {
        service?.registerActivityResultCallback(requestCode, callback)
    }

    @JvmStatic
    fun setShowDynamicRedDot(show: Boolean, unreadNum: String) = service?.setShowDynamicRedDot(show, unreadNum)

    @JvmStatic
    fun getHexinClass(): Class<*>? = service?.hexinClass

    @JvmStatic
    fun setIMSIString(imsiString: String) = service?.setIMSIString(imsiString)

    @JvmStatic
    fun setIMEIString(imeiString: String) = service?.setIMEIString(imeiString)

    /**
     * A missing service yields an empty string rather than null.
     */
    @JvmStatic
    fun getStockName(stockCode: String) = service?.getStockName(stockCode) ?: ""
}
