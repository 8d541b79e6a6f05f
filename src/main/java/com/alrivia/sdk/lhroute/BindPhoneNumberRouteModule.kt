/*
 * Handles the bind-phone-number URL in handleRoute by opening the account router's page with the
 * module name as the source string, then reports the route as handled; it gives page id 0 and no
 * EQ parameter.
 */
package com.alrivia.sdk.lhroute

import com.alrivia.business.account.service.AccountRouter
import com.evtanix.app.event.param.EQGotoParam

class BindPhoneNumberRouteModule : RouteModule() {
    override fun getNativeUrl(): String {
        return "lh://LHLogin/bindPhoneNumberViewController"
    }

    override fun getPageId(): Int {
        return 0
    }

    override fun getEQParam(paramMap: Map<String, String?>): EQGotoParam? {
        return null
    }

    override fun handleRoute(url: String, params: Map<String, String>): Boolean {
        AccountRouter.startBindPhoneNumberPage("BindPhoneNumberRouteModule")
        return true
    }
}
