/*
 * Routes two page events to the voice assistant view. "VASubPage" opens a sub-page at the
 * payload's subViewUrl, and "subWebViewBack" requests a page back; both view calls are wrapped in
 * MainThreadHandler.runOnMain.
 */
package com.evtanix.android.voiceassistant.module.page

import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONObject
import unnamed.MainThreadHandler
import unnamed.StandardEventHandler

class PageJumpEventHandler(val view: VoiceAssistantView) : StandardEventHandler() {
    override fun handleStandardEvent(type: String, data: JSONObject?): Boolean {
        when (type) {
            "VASubPage" -> {
                // A null payload, a missing key or a blank URL returns false without touching the
                // view.
                val subViewUrl = data?.optString("subViewUrl")?.takeIf { it.isNotBlank() }
                    ?: return false

                MainThreadHandler.runOnMain {
                    view.openVoiceAssistantSubPage(subViewUrl)
                }
            }
            "subWebViewBack" -> {
                MainThreadHandler.runOnMain {
                    view.requestPageBack()
                }
            }
            else -> return false
        }

        // True signals that the event type was recognized and its action queued.
        return true
    }
}
