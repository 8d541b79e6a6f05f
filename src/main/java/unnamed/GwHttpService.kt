package unnamed

import org.json.JSONObject

/**
 * Sends a request through the AWS or GMS gateway. The JSON names the target url, the method and
 * the data; the reply body comes back through Callback. HttpServiceGWProvider hands calls to the
 * registered implementation (HttpServiceGWImpl).
 */
interface GwHttpService {
    fun sendAwsGwRequest(jsonObject: JSONObject, callBack: Callback)

    fun sendGmsGwRequest(jsonObject: JSONObject, callBack: Callback)

    interface Callback {
        fun onSuccess(result: String)

        fun onFailed(e: Exception)
    }
}
