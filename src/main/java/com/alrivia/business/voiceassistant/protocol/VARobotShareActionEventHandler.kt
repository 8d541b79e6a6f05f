/*
 * Passes the whole payload as a JSON string, together with the view, to ShareListener.shareEvent,
 * and returns true only if neither the lookup nor the call throws.
 */
package com.alrivia.business.voiceassistant.protocol

import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONObject
import unnamed.MonoEventHandler
import unnamed.ServiceLocator
import unnamed.ShareListener

class VARobotShareActionEventHandler(
    val view: VoiceAssistantView
) : MonoEventHandler() {
    override fun handleMonoEvent(data: JSONObject): Boolean = runCatching {
        ServiceLocator.getService(ShareListener::class.java).shareEvent(
            data.toString(), view
        )
    }.isSuccess
}
