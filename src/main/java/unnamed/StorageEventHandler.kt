/*
 * Handles storage events given as JSON: type "read" returns the stored value for key, "save"
 * stores value under key, and any other type yields null.
 */
package unnamed

import org.json.JSONObject

internal class StorageEventHandler : EventHandler<JSONObject, String> {

    private fun handleStorageEvent(data: JSONObject): String? {
        val type = data.optString("type")
        var result: String? = ""
        val key = data.optString("key")
        val value = data.optString("value")
        // 读取参数
        if ("read" == type) {
            // A missing item becomes an empty string, the same result as a stored empty value.
            result = LocalStorage.getItem(key) ?: ""
        } else if ("save" == type) {
            // Save leaves the result as an empty string, so null signals only an unknown type.
            LocalStorage.setItem(key, value)
        } else {
            result = null
        }
        return result
    }

    override fun handleEvent(eventData: JSONObject): String? {
        return handleStorageEvent(eventData)
    }
}
