/*
 * Routes the openChatList URL to page 12222 with the same frame flags as ChatListRouteModule, but
 * with a null EQ parameter, so no target chat is passed.
 */
package com.alrivia.sdk.lhroute

import com.evtanix.app.event.param.EQGotoParam
import unnamed.GotoFrameAction

class OpenChatListRouteModule : RouteModule() {
    override fun getNativeUrl(): String {
        return "lh://Chats/openChatList"
    }

    override fun getPageId(): Int {
        return 12222
    }

    override fun getEQAction(): GotoFrameAction {
        return GotoFrameAction(1, 12222).apply {
            isForceCreateNewPage = true
            isReplaceOld = true
            isAddToStackDirect = true
        }
    }

    override fun getEQParam(paramMap: Map<String, String?>): EQGotoParam? {
        return null
    }
}
