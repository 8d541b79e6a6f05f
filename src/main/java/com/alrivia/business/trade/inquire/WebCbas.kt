/*
 * Posts a cbas event through CbasPoster with the given event id and action, and a single "source"
 * entry in its extras.
 */
package com.alrivia.business.trade.inquire

import com.alrivia.business.common.CbasPoster
import com.zenvivo.event_capture_api.event.Action

object WebCbas {
    @JvmStatic
    fun sendMenuCbas(action: Action, cbasId: String, source: String) {
        CbasPoster.post {
            this.eventId = cbasId
            this.action = action
            val extras = hashMapOf<String, String>()
            extras["source"] = source
            this.extras = extras
        }
    }
}
