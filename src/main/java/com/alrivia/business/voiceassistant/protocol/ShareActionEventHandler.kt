/*
 * Starts a share flow chosen by event type and reports its progress back to the webview. The
 * factory builds a ShareAction for the type and gives it the callback. The callback turns each
 * share event into a "shareAction" message carrying "type" and "data", and sends it through the
 * view's protocolEventSender.
 */
package com.alrivia.business.voiceassistant.protocol

import com.alrivia.business.voiceassistant.share.ShareAction
import com.alrivia.business.voiceassistant.share.ShareActionFactory
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONObject
import unnamed.StandardEventHandler

class ShareActionEventHandler(val voiceAssistantView: VoiceAssistantView) :
    StandardEventHandler() {
    private val shareActionFactory: ShareActionFactory = ShareActionFactory()
    private val shareEventCallback: ShareEventCallback = ShareEventCallback(voiceAssistantView)

    override fun handleStandardEvent(type: String, obj: JSONObject?): Boolean {
        val action = shareActionFactory.createShareAction(type, shareEventCallback)
        // A null payload shares with an empty object, and a payload without an "actionjson" object
        // returns false. A type for which the factory returns null also gives false.
        val data = if (obj == null) JSONObject() else obj.optJSONObject(SHARE_IMAGE_DATA) ?: return false
        return action?.startShare(data) ?: false
    }

    class ShareEventCallback(val voiceAssistantView: VoiceAssistantView) :
        ShareAction.OnShareEventHandler {
        override fun onShareEvent(eventName: String, appendEventData: (JSONObject) -> Unit) {
            voiceAssistantView.protocolEventSender.sendWithData("shareAction") {
                putOpt("type", eventName)
                val dataDict = JSONObject()
                // appendEventData fills a fresh object, which becomes the message's "data" field.
                appendEventData(dataDict)
                putOpt("data", dataDict)
            }
        }
    }

    companion object {
        const val SHARE_IMAGE_DATA = "actionjson"
    }
}
