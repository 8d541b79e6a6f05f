/*
 * Sends JSON requests to two gateways through HttpClientCustomer. Before sending, each method adds
 * a requestId set to the current time in milliseconds, plus its own extra field. Failures go
 * straight to the callback's onFailed, and any received response passes its body string to
 * onSuccess.
 */
package com.alrivia.business.quote

import com.alrivia.lib_http.work.HttpCallback
import com.alrivia.lib_http.work.HttpClientCustomer
import com.evtanix.router.annotation.RouterService
import okhttp3.Response
import org.json.JSONObject
import unnamed.GwHttpService

@RouterService
class HttpServiceGWImpl : GwHttpService {
    /**
     * Changes the caller's JSONObject in place: noEncrypt is set to false and any existing
     * requestId is overwritten.
     */
    override fun sendAwsGwRequest(jsonObject: JSONObject, callBack: GwHttpService.Callback) {
        jsonObject.put("noEncrypt", false)
        // Two requests built in the same millisecond get the same requestId.
        jsonObject.put("requestId", System.currentTimeMillis())
        HttpClientCustomer.builder()
            .parseJson(jsonObject)
            .build()
            .sendRequest(object : HttpCallback {
                override fun onFailed(e: Exception) {
                    callBack.onFailed(e)
                }

                override fun onResponse(response: Response) {
                    // Forwards whatever body this callback receives to onSuccess, with no status
                    // check in this method.
                    callBack.onSuccess(with(HttpClientCustomer) { response.bodyStr() })
                }
            })
    }

    override fun sendGmsGwRequest(jsonObject: JSONObject, callBack: GwHttpService.Callback) {
        // Differs from the other method only in setting gateWay to "gms" instead of noEncrypt.
        jsonObject.put("gateWay", "gms")
        jsonObject.put("requestId", System.currentTimeMillis())
        HttpClientCustomer.builder()
            .parseJson(jsonObject)
            .build()
            .sendRequest(object : HttpCallback {
                override fun onFailed(e: Exception) {
                    callBack.onFailed(e)
                }

                override fun onResponse(response: Response) {
                    callBack.onSuccess(with(HttpClientCustomer) { response.bodyStr() })
                }
            })
    }
}
