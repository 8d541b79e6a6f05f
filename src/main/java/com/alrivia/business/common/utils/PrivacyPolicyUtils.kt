/*
 * Opens the privacy policy page. It builds the URL from the current domain, wraps it in an
 * LHUrlEntity, and has the middleware run a GotoFrameAction that creates a new page, replaces the
 * old one and pushes it directly onto the stack.
 */
package com.alrivia.business.common.utils

import com.alrivia.business.common.managers.DomainManager
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy

import unnamed.GotoFrameAction

/**
 * 隐私政策页面工具类
 */
object PrivacyPolicyUtils {
    fun goPrivacyPolicyPage(){
        val url = DomainManager.getDomainString() + "/privacy/privacyPolicyTech.html"
        val lHUrlEntity = LHUrlEntity()
        lHUrlEntity.setData("", url, true, 0, "PRIVACY_POLICY_HTML", false, true)
        val tab = GotoFrameAction(1, 11921)
        val param = EQGotoParam(19, lHUrlEntity)
        tab.setForceCreateNewPage(true)
        tab.setReplaceOld(true)
        tab.setAddToStackDirect(true)
        tab.setParam(param)
        MiddlewareProxy.executorAction(tab)
    }
}
