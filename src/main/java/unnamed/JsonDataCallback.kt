/*
 * Callback that receives one parsed JSON object per delivery.
 */
package unnamed

import org.json.JSONObject

interface JsonDataCallback {
    fun onData(data: JSONObject)
}
