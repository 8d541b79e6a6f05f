/*
 * A Hummer JS bridge component that lets script code send HTTP requests and cancel them by
 * requestId. sendRequest parses the JSON message and lets HttpClientCustomer build the request
 * from it. Success and failure both go through ResponseCallbackHelper, which produces the payload
 * handed to the script's callback. Errors thrown while parsing or building are caught and reported
 * through the same callback, so the script is called back on every outcome that reaches a handler.
 */
package com.alrivia.sdk.hummer

import com.alrivia.lib_http.work.HttpCallback
import com.alrivia.lib_http.work.HttpClientCustomer
import com.didi.hummer.annotation.Component
import com.didi.hummer.annotation.JsMethod
import org.json.JSONObject
import unnamed.Logger18
import unnamed.ResponseCallbackHelper
import unnamed.SourceBundle

/**
 * 发送网络请求的桥接对象，提供网络请求的发送能力，调用成功或失败都会回调
 */
@Component
class SendRequest {

    /**
     * 发送网络请求
     *
     * @param message           json字符串，由HttpClientCustomer解析，其中：
     *                              requestId       唯一的请求id
     * @param callback          请求回调，请求成功或失败都会回调
     */
    @JsMethod
    fun sendRequest(message: String, callback: SourceBundle) {
        try {
            val requestParamJO = JSONObject(message)
            // optString yields an empty string when the key is absent, so a message without
            // requestId is still sent and its callbacks carry an empty id.
            val requestId = requestParamJO.optString("requestId")
            HttpClientCustomer.builder()
                .parseJson(requestParamJO)
                .build()
                .sendRequest(object : HttpCallback {
                    override fun onFailed(exception: Exception) {
                        logger.w(TAG, "Fail to request, cause by $exception", exception)
                        // The requestId travels with the failure payload so the script can match
                        // it to the request it sent.
                        ResponseCallbackHelper.handleException(exception, requestId) {
                            logger.d(TAG, "Callback exception response: $it")
                            callback.call(it)
                        }
                    }

                    // An HTTP response of any status arrives here; ResponseCallbackHelper turns it
                    // into the callback payload.
                    override fun onResponse(response: okhttp3.Response) {
                        logger.d(TAG, "Success to request, receive response: $response")
                        ResponseCallbackHelper.handleResponse(response, requestId) {
                            logger.d(TAG, "Callback success response: $it")
                            callback.call(it)
                        }
                    }
                })
        } catch (exception: Exception) {
            logger.w(TAG, "Fail to request, cause by $exception", exception)
            // The requestId is unknown at this point because parsing itself may have failed, so an
            // empty id is reported.
            ResponseCallbackHelper.handleException(exception, "") {
                logger.d(TAG, "Callback exception response: $it")
                callback.call(it)
            }
        }
    }

    /**
     * 取消某一个网络请求
     *
     * @param message           json字符串，格式如下：
     *                                  {
     *                                      "requestId":"xxxx",
     *                                  }
     *                              requestId       包含在某个请求参数中的requestId值
     *
     */
    @JsMethod
    fun cancelRequest(message: String) {
        // Any error, including malformed JSON, is swallowed, and the script gets no result from a
        // cancel.
        try {
            val requestParamJO = JSONObject(message)
            val requestId = requestParamJO.optString("requestId")
            // Cancellation is looked up by the same requestId string that was inside the original
            // request message.
            HttpClientCustomer.cancelRequest(requestId)
        } catch (_: Throwable) {
        }
    }

    companion object {
        private const val TAG = "sendRequest"

        /**
         * 用于打印日志
         */
        private val logger: Logger18
            get() = Logger18.ofDefault()
    }
}
