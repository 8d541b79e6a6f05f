/*
 * Callback that takes a JSONObject result; because it is a fun interface, a Kotlin lambda can
 * implement it.
 */
package unnamed

import org.json.JSONObject

// JSON 结果回调
fun interface JsonCallback2 {
    fun onJsonReceived(result: JSONObject)
}
