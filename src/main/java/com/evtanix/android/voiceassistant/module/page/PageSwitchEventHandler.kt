/*
 * Handles a single event by requesting a page back, sending the payload's query as an
 * "appQuestion" with a click input type, and then sending "refreshSetting".
 */
package com.evtanix.android.voiceassistant.module.page

import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONObject
import unnamed.MainThreadHandler
import unnamed.MonoEventHandler
import unnamed.WebviewProtocolSender

class PageSwitchEventHandler(
    private val voiceAssistantView: VoiceAssistantView,
    private val sender: WebviewProtocolSender
) : MonoEventHandler() {
    override fun handleMonoEvent(data: JSONObject): Boolean {
        // This is issued before the payload is checked, so the page-back request happens even when
        // the method returns false.
        MainThreadHandler.runOnMain {
            voiceAssistantView.requestPageBack()
        }

        // The query lives at data.query; a missing object or a blank query returns false before
        // anything is sent.
        val queryJO = data.optJSONObject("data") ?: return false
        val query = queryJO.optString("query").takeIf {
            it.isNotBlank()
        } ?: return false

        sender.sendWithData("appQuestion") {
            putOpt("question", query)
            putOpt("input_type", "MESSAGE_SENDING_TYPE_CLICK")
        }

        sender.sendData("refreshSetting", JSONObject())

        return true
    }
}
