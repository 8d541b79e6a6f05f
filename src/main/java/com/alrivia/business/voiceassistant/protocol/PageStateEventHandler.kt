/*
 * Handles only "roleChanged", by asking WebHostBridge to request the personality again; the
 * payload is ignored, and every other type returns false.
 */
package com.alrivia.business.voiceassistant.protocol

import org.json.JSONObject
import unnamed.ServiceLocator
import unnamed.StandardEventHandler
import unnamed.WebHostBridge

class PageStateEventHandler : StandardEventHandler() {
    override fun handleStandardEvent(type: String, obj: JSONObject?): Boolean =
        when (type) {
            "roleChanged" -> {
                ServiceLocator.getService(WebHostBridge::class.java).requestAimePersonality()
                true
            }

            else -> false
        }
}
