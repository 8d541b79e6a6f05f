/*
 * Routes the open-chats URL to page 12222, which getEQAction sets to be created fresh, replace the
 * old page and go straight onto the stack. getEQParam wraps the "targetId" and "receiveId" params
 * in an IMPageJumpParam placed in a Bundle.
 */
package com.alrivia.sdk.lhroute

import android.os.Bundle
import com.alrivia.business.im.page.IMPageJumpParam
import com.evtanix.app.event.param.EQGotoParam
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.toJson

class ChatListRouteModule : RouteModule() {
    override fun getNativeUrl() = "lh://Chats/openChats"

    override fun getPageId() = 12222

    override fun getEQAction(): GotoFrameAction {
        return GotoFrameAction(1, 12222).apply {
            isForceCreateNewPage = true
            isReplaceOld = true
            isAddToStackDirect = true
        }
    }

    override fun getEQParam(paramMap: Map<String, String>): EQGotoParam? {
        return try {
            // A missing targetId throws from !! and is caught below, so the params are logged as
            // JSON and null is returned; a missing receiveId becomes an empty string.
            val chatId = paramMap["targetId"]!!
            val jumpParam = paramMap["receiveId"] ?: ""
            EQGotoParam(12, "").apply {
                value = Bundle().apply { putParcelable("imParam", IMPageJumpParam(chatId, jumpParam))  }
                setUsedForAll()
            }
        } catch (e: Exception) {
            Logger18.ofDefault().e("ChatListRouteModule", "getEQParam failed:${paramMap.toJson()}")
            null
        }
    }
}
