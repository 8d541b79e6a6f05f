/*
 * Splits a mono event JSON into its "type" string and optional "data" object and returns
 * handleStandardEvent's result for them.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

abstract class StandardEventHandler : MonoEventHandler() {
    @Throws(JSONException::class)
    abstract fun handleStandardEvent(type: String, data: JSONObject?): Boolean

    @Throws(JSONException::class)
    override fun handleMonoEvent(data: JSONObject): Boolean {
        // A missing "type" gives optString's empty string, which is still passed on.
        val type = data.optString("type") ?: return false
        return handleStandardEvent(type, data.optJSONObject("data"))
    }
}
