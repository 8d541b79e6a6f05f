package com.alrivia.sdk.lhroute

import android.os.Bundle
import com.evtanix.app.event.param.EQGotoParam
import unnamed.GotoFrameAction
import unnamed.GsonUtil2
import unnamed.Logger18

class WatchListDetailModule : RouteModule() {
    override fun getNativeUrl(): String  ="lh://WatchList/watchListDetail"

    override fun getPageId(): Int = 11997

    /**
     * Builds its own GotoFrameAction with the same page id as getPageId, instead of starting from
     * super.getEQAction().
     */
    override fun getEQAction(): GotoFrameAction {
        return GotoFrameAction(1, 11997).apply {
            setForceCreateNewPage(true)
            setReplaceOld(true)
            setAddToStackDirect(true)
        }
    }

    override fun getEQParam(paramMap: Map<String, String>): EQGotoParam? {
        return try {
            // Missing keys become empty strings, so the bundle always holds both groupId and tab.
            val groupId = paramMap["groupId"] ?: ""
            val tab = paramMap["tab"] ?: ""
            return EQGotoParam(12, "").apply {
                val bundle = Bundle()
                bundle.putString("groupId", groupId)
                bundle.putString("tab", tab)
                this.setValue(bundle)
                setUsedForAll()
            }
        } catch (e: Exception) {
            // On any exception the parameters are logged as JSON and null is returned.
            Logger18.ofDefault().e("AnalysisRouteModule", "getEQParam failed:${GsonUtil2.toJson(paramMap)}")
            null
        }
    }
}
