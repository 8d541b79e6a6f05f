/*
 * Implements the middleware service for the router by delegating to app helpers. Both
 * current-activity queries return AppContext's top activity, passport refresh goes to
 * PassportHelper, and back navigation is sent as a BackAction through the WebHostBridge obtained
 * from ServiceLocator. The string queries return empty strings, and the remaining setters,
 * listener registration and login navigation have empty bodies.
 */
package com.alrivia.business.im

import android.app.Activity
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.CommunicationStatusListener
import com.welvevik.services.HostActivityResultDispather
import com.welvevik.services.IMiddlewareService
import unnamed.AppContext
import unnamed.BackAction
import unnamed.PassportHelper
import unnamed.ServiceLocator
import unnamed.WebHostBridge

@RouterService
class MiddlewareService : IMiddlewareService {
    override fun setShowDynamicRedDot(show: Boolean, unreadNum: String) {
    }

    /**
     * Uses the same source as getGlobalCurrentActivity, so both return the same activity, or null
     * when AppContext has none.
     */
    override fun getCurrentActivity(): Activity? {
        return AppContext.getTopActivity()
    }

    /**
     * 返回当前的activity
     * @return
     */
    override fun getGlobalCurrentActivity(): Activity? {
        return AppContext.getTopActivity()
    }

    override fun refreshPassport() {
        PassportHelper.refreshPassport()
    }

    /**
     * Reports this class itself as hexinClass.
     */
    override val hexinClass: Class<*>
        get() = MiddlewareService::class.java

    /**
     * @param mRequestCode  请求码
     * @param callback  Activity结果返回后的回调
     */
    override fun registerActivityResultCallback(
        mRequestCode: Int,
        callback: HostActivityResultDispather.OnActivityResultCallback
    ) {
    }

    override fun goBack() {
        // A fresh BackAction is built and the WebHostBridge is looked up from ServiceLocator on
        // every call; nothing is cached.
        val backAction = BackAction(1)
        ServiceLocator.getService(WebHostBridge::class.java).executeAction(
            backAction
        )
    }

    /**
     * Returns an empty string for any stock code.
     */
    override fun getStockName(stockCode: String): String {
        return ""
    }

    override fun setIMEIString(imeiString: String) {
    }

    override fun registerCommunicationStatusChangeListener(listener: CommunicationStatusListener) {
    }

    override fun getAppId(): String {
        return ""
    }

    override fun getHostVersionName(): String {
        return ""
    }

    override fun gotoLoginActivity() {
    }

    override fun setIMSIString(imsiString: String) {
    }
}
