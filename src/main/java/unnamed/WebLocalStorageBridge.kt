/*
 * Serves a web page's key-value storage requests from the default MMKV store. Each request is a
 * JSON message whose "type" selects get, remove or put for the given "key".
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

object WebLocalStorageBridge {

    /**
     * 处理 webLocalStorage 相关请求
     */
    fun handleStorageRequest(message: String): Any? {
        return try {
            val messageJson = JSONObject(message)
            val type = messageJson.getString("type")
            val key = messageJson.getString("key")

            // Only "get" and "remove" are matched by name. Any other type stores the message's
            // "value", for example {"type":"set","key":"k","value":"v"}. A get on an absent key
            // returns an empty string.
            when (type) {
                "get" -> {
                    val defaultMmkv = MmkvManager.getInstance().defaultMmkv
                    mapOf(
                        "errorCode" to 0,
                        "errorMsg" to "success",
                        "data" to mapOf("value" to defaultMmkv.getString(key, ""))
                    )
                }

                "remove" -> {
                    val defaultMmkv = MmkvManager.getInstance().defaultMmkv
                    defaultMmkv.remove(key)
                    buildResult(true)
                }

                else -> {
                    val defaultMmkv = MmkvManager.getInstance().defaultMmkv
                    defaultMmkv.putString(key, messageJson.getString("value"))
                    buildResult(true)
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON or missing fields still give errorCode 0. The failure shows only as
            // data value false.
            LogUtil2.errorWithException("AiJsBridge", "webLocalStorage error:", e)
            buildResult(false)
        }
    }

    fun buildResult(success: Boolean): Map<String, Any> {
        return mapOf(
            "errorCode" to 0,
            "errorMsg" to "success",
            "data" to mapOf("value" to success)
        )
    }
}
