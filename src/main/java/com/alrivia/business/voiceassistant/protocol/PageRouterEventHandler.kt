/*
 * Opens a webview page at the payload's "uri" through WebHostBridge and returns the bridge's
 * result.
 */
package com.alrivia.business.voiceassistant.protocol

import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONObject
import unnamed.MonoEventHandler
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class PageRouterEventHandler(
    val view: VoiceAssistantView
) : MonoEventHandler() {
    override fun handleMonoEvent(data: JSONObject): Boolean =
        runCatching {
            // A missing key passes "" to the bridge; any thrown exception, including one from the
            // service lookup, yields false.
            val uri = data.optString(URI)
            ServiceLocator.getService(WebHostBridge::class.java)
                .startWebviewPage(uri, false)
        }.getOrDefault(false)

    companion object {
        private const val URI = "uri"
    }
}
