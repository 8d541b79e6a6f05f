/*
 * Opens the voice assistant dialog from a route, or sends the user to login first. If the
 * UserSession service reports no login, a frame action runs through WebHostBridge and nothing else
 * happens. Otherwise the "url" parameter is URL-decoded, parsed as a Uri, and its query parameters
 * become the scene data handed to the dialog. getEQParam returns null in both cases.
 */
package com.alrivia.sdk.lhroute

import android.net.Uri
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.evtanix.app.event.param.EQGotoParam
import java.net.URLDecoder
import unnamed.GotoFrameAction
import unnamed.ServiceLocator
import unnamed.UserSession
import unnamed.WebHostBridge

class VoiceAssistantRouteModule : RouteModule() {

    override fun getPageId(): Int {
        return 0
    }

    override fun getNativeUrl(): String {
        return "lh://Webview/openKuahoo"
    }

    override fun getEQParam(paramMap: Map<String, String?>): EQGotoParam? {
        if (!ServiceLocator.getService(UserSession::class.java).isLogin()) {
            val gotoFrameAction = GotoFrameAction(1, 11916)
            ServiceLocator.getService(WebHostBridge::class.java).executeAction(gotoFrameAction)
            return null
        }
        val uri = runCatching {
            // A blank or missing url, or an exception while decoding or parsing, leaves uri null,
            // so the dialog gets null scene data.
            val url = paramMap["url"]?.takeIf { it.isNotBlank() } ?: return@runCatching null
            Uri.parse(URLDecoder.decode(url, "UTF-8"))
        }.getOrNull()
        val targetSceneData =
            uri?.queryParameterNames?.associateWith { name -> uri.getQueryParameter(name) ?: "" }
        VoiceAssistantDialogFragment.fromEveryWhere()
            .setTargetSceneData(targetSceneData)
            .show()
        return null
    }

    override fun getEQAction(): GotoFrameAction? {
        return null
    }

}
