/*
 * Declares event logging that takes a log type, a bt tag, an optional message and optional JSON
 * extra data.
 */
package unnamed

import org.json.JSONObject

/**
 * Event logging utility
 *
 */
interface EventLogger2 {

    fun log(logType: String, bt: String, message: String?, extraData: JSONObject?)

    fun logBasic(logType: String, bt: String, message: String?)
}
