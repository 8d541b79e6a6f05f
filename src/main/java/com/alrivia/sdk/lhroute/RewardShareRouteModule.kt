/*
 * Routes the rewardShare URL to page 10101, taking the base getEQAction and forcing a new page
 * that replaces the old one and is added straight to the stack.
 */
package com.alrivia.sdk.lhroute

import androidx.core.os.bundleOf
import com.evtanix.app.event.param.EQGotoParam
import unnamed.GotoFrameAction
import android.net.Uri

class RewardShareRouteModule : RouteModule() {
    override fun getNativeUrl(): String {
        return "lh://Setting/rewardShare"
    }

    override fun getPageId(): Int {
        return 10101
    }

    override fun getEQAction(): GotoFrameAction {
        return super.getEQAction().apply {
            isForceCreateNewPage = true
            isReplaceOld = true
            isAddToStackDirect = true
        }
    }

    override fun getEQParam(paramMap: Map<String, String>): EQGotoParam {
        // An empty or missing url param is stored as a null "url" entry; any other value is
        // percent-decoded once.
        val url = paramMap["url"]?.takeIf { it.isNotEmpty() }?.run {
            Uri.decode(this)
        }
        return EQGotoParam(0, bundleOf(
            "url" to url
        ))
    }
}
