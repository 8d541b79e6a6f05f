/*
 * Reports an HTTP result: JSON on success, or error details on failure.
 */
package unnamed

import org.json.JSONObject

interface HttpCallback4 {
    fun onSuccess(respJson: JSONObject)
    fun onFailure(e: String, exceptions: Throwable?, resp: Map<String, Any>?)
}
