/*
 * Sends a fixed show event through `CbasPoster`. Each key of the URL-decoded JSON `logMap` is
 * copied into the event's string extras.
 */
package com.alrivia.business.appsflyer

import com.alrivia.business.common.CbasPoster
import com.zenvivo.event_capture_api.event.Action
import org.json.JSONObject
import java.net.URLDecoder

data class RefluxCbas(private val logMap: String?) {

    companion object {
        private const val TAG = "RefluxCbas"
    }

    fun post() {
        // The block sets `eventId`, `action` and `extras` on the receiver that `CbasPoster`
        // supplies.
        CbasPoster.post {
            try {
                eventId = "mob_newshareback_appbackpage_show"
                action = Action.SHOW
                val logExtras = hashMapOf<String, String>()
                // A null `logMap` leaves the extras empty. The string is URL-decoded here again
                // before parsing, so "a%3Db" becomes "a=b".
                logMap?.let { URLDecoder.decode(it, "UTF-8") }?.let {
                    val logJson = JSONObject(it)
                    for (key in logJson.keys()) {
                        logExtras[key] = logJson.getString(key)
                    }
                }
                extras = logExtras
            } catch (cause: Exception) {
                AppsFlyers.logger().w(TAG, cause)
            }
        }
    }
}
