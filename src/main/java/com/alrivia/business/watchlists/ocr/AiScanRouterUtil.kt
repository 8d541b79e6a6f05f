package com.alrivia.business.watchlists.ocr

import com.alrivia.business.account.service.AccountRouter
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.galvotro.alrivia.GalvoTroManager
import com.landevex.entities.EQBasicStockInfo
import unnamed.GotoFrameAction
import unnamed.MmkvManager

object AiScanRouterUtil {

    fun goToAiScanList(stockInfo: EQBasicStockInfo) {
        MmkvManager.getInstance().defaultMmkv.putBoolean("isShowAiScanNew", false)
        val lhUrlEntity = LHUrlEntity()
        val url = UrlManager.getInstance().getUrl("ai_scan_list")
        // The URL template is filled with code, name and market in that order, so its placeholders
        // must follow the same order.
        val finURL = java.lang.String.format(url, stockInfo.mStockCode, stockInfo.mStockName, stockInfo.mMarket)
        lhUrlEntity.setData("", finURL, false, 0, "kuahoo", false, true)
        val gotoFrameAction = GotoFrameAction(1, 11921)
        val gotoParam = EQGotoParam(19, lhUrlEntity)
        // Pushed on the page stack, and a login check runs before the page opens (GotoFrameAction
        // has no login or animation flag: a signed-out user gets the login page instead).
        if (!GalvoTroManager.getInstance().isLogin) {
            AccountRouter.startLoginPage()
            return
        }
        gotoFrameAction.setAddToStackDirect(true)
        gotoFrameAction.setParam(gotoParam)
        MiddlewareProxy.executorAction(gotoFrameAction)
    }

}
