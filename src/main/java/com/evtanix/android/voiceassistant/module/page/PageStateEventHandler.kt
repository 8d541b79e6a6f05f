/*
 * Handles two page events. "goBack" requests a page back and then sends "refreshSetting" with an
 * empty JSON object. "toast" shows the payload's text as a short Toast; any other type returns
 * false.
 */
package com.evtanix.android.voiceassistant.module.page

import android.widget.Toast
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONException
import org.json.JSONObject
import unnamed.MainThreadHandler
import unnamed.StandardEventHandler
import unnamed.WebviewProtocolSender

class PageStateEventHandler(
    private val view: VoiceAssistantView,
    private val sender: WebviewProtocolSender
) : StandardEventHandler() {
    @Throws(JSONException::class)
    override fun handleStandardEvent(type: String, data: JSONObject?): Boolean {
        when (type) {
            "goBack" -> {
                MainThreadHandler.runOnMain {
                    view.requestPageBack()
                    sender.sendData("refreshSetting", JSONObject())
                }
            }
            "toast" -> {
                // getString throws JSONException when "text" is absent, which is why the method is
                // marked @Throws; only a null payload returns false here.
                val text = data?.getString("text") ?: return false

                MainThreadHandler.runOnMain {
                    Toast.makeText(view.context, text, Toast.LENGTH_SHORT).show()
                }
            }
            else -> return false
        }

        return true
    }
}
