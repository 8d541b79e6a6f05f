/*
 * Opens a URL in an in-app web frame. The entity is built from the URL, title flag and background
 * colour, then wrapped in a goto action executed through MiddlewareProxy. The one-argument-colour
 * overload picks the background from the current theme.
 */
package com.alrivia.business.trade.utils

import android.text.TextUtils
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import kotlin.jvm.JvmStatic
import unnamed.GotoFrameAction
import unnamed.ThemeResourceManager

object RouteUtil {

    @JvmStatic
    fun jumpToWebPage(url: String?, showTitle: Boolean = true) {
        // White in day mode, black otherwise, passed as hex digits without a leading #.
        val color = if (ThemeResourceManager.isDayMode()) "FFFFFF" else "000000"
        jumpToWebPage(url, color, showTitle)
    }

    fun jumpToWebPage(url: String?, bgColor: String, showTitle: Boolean = true) {
        // A null or empty URL returns without navigating.
        if (TextUtils.isEmpty(url)) return
        val entity = LHUrlEntity()
        entity.setData(null, url, false, 1, "", false, showTitle, bgColor)
        val action = GotoFrameAction(1, 11921)
        action.setParam(EQGotoParam(19, entity))
        action.isAddToStackDirect = true
        MiddlewareProxy.executorAction(action)
    }
}
