package com.alrivia.business.subscription

import com.alrivia.business.common.managers.DomainManager
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy

import java.text.DecimalFormat

import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.WebRouteManager

object SubscriptionUtils {

    fun formatNum(num: Int): String {
        //数量小于100时没有小数点，大于100时向上取整。比如101显示"200+"
        if (num < 100) {
            return num.toString()
        } else {
            var tmp = num
            // Worked examples: 1234 rounds up to 1300 and shows "1,300+", while an exact 100 stays
            // 100 and shows "100+". Grouping follows the default locale's separator.
            if (tmp % 100 != 0) {
                tmp = (tmp / 100 + 1) * 100
            }

            return DecimalFormat("###,###,###").format(
                tmp.toDouble()
            ) + "+"
        }
    }

    fun gotoWebPage(url: String?, forceReload: Boolean) {
        if (url.isNullOrEmpty()) {
            Logger18.ofDefault().w("gotoWebPage", "url empty or null")
            return
        }

        // App-scheme routes ignore forceReload, which only reaches the web-page entity below.
        if (url.startsWith("lh://")) {
            WebRouteManager.getInstance().dispatchRoute(url, false)
        } else {
            val webUrl = when {
                // The "http" check ignores case, so it also matches "https" and "HTTP". Any other
                // value is treated as a path, so "vip/pay" becomes "<domain>/vip/pay".
                url.startsWith("http", true) -> {
                    url
                }
                else -> {
                    "${DomainManager.getDomainString()}/$url"
                }
            }
            val lhUrlEntity =
                LHUrlEntity()
            lhUrlEntity.setData(null, webUrl, false, 1, "", false, forceReload)
            val actionGoto = GotoFrameAction(
                1,
                11921
            )
            val gotoParam = EQGotoParam(
                19,
                lhUrlEntity
            )
            actionGoto.setGotoParam(gotoParam)
            actionGoto.setAddToStackDirect(true)
            MiddlewareProxy.executorAction(actionGoto)
        }
    }
}
