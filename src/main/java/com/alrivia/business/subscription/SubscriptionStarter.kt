/*
 * Exposes static entry points for leaving the subscription screens. The equity and VIP pay pages
 * look up their URL by key from UrlManager and open it through SubscriptionUtils.gotoWebPage
 * without forcing a reload. The login page is opened by sending a GotoFrameAction through
 * MiddlewareProxy.
 */
package com.alrivia.business.subscription

import com.alrivia.business.common.managers.UrlManager
import com.evtanix.middleware.MiddlewareProxy

import kotlin.jvm.JvmStatic

import unnamed.GotoFrameAction
import unnamed.Logger18

class SubscriptionStarter {

    companion object {

        @JvmStatic
        fun startEquityPage() {
            Logger18.ofDefault().d("subscriptionStarter", "start equity page")
            // If the key has no URL, gotoWebPage logs a warning and nothing opens.
            val equityUrl: String =
                UrlManager.getInstance().getUrl("subscription_equity_page")
            SubscriptionUtils.gotoWebPage(equityUrl, false)
        }

        @JvmStatic
        fun startLoginPage() {
            Logger18.ofDefault().d("subscriptionStarter", "start login page")
            val action = GotoFrameAction(1, 11916)
            MiddlewareProxy.executorAction(action)
        }

        @JvmStatic
        fun startVipPayPage() {
            Logger18.ofDefault().d("subscriptionStarter", "start vip pay page")
            val vipUrl: String =
                UrlManager.getInstance().getUrl("subscription_vip_pay_page")
            SubscriptionUtils.gotoWebPage(vipUrl, false)
        }
    }
}
