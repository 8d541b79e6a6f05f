/*
 * Handles the update-login-password URL in handleRoute by calling
 * AccountRouter.startResetPasswordPage and reporting the route as handled; it gives page id 0 and
 * no EQ parameter.
 */
package com.alrivia.sdk.lhroute

import com.alrivia.business.account.service.AccountRouter
import com.evtanix.app.event.param.EQGotoParam

class ResetPasswordRouteModule : RouteModule() {

    override fun getNativeUrl(): String = "lh://LHLogin/updateLoginPassword"

    override fun getPageId(): Int {
        return 0
    }

    override fun getEQParam(paramMap: Map<String, String?>): EQGotoParam? {
        return null
    }

    override fun handleRoute(url: String, params: Map<String, String>): Boolean {
        AccountRouter.startResetPasswordPage()
        return true
    }

}
