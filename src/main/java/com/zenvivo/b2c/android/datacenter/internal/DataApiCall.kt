/*
 * Sends one indicator request as a JSON POST over a shared OkHttp client and routes the outcome to
 * registered listeners. execute builds the body through RequestHelper and enqueues the call
 * without blocking. On each completion path it first calls ReqCallManager.transitionCallState. It
 * then either hands a non-empty transformed model to DataProcessHandler or reports an error
 * through DataCallbackManager: -2 when a successful response yields empty data, and -1 for every
 * other failure. cancel sets a flag that execute checks only before sending, and it also
 * unregisters the call from ReqCallManager.
 */
package com.zenvivo.b2c.android.datacenter.internal

import com.google.gson.Gson
import com.zenvivo.b2c.android.datacenter.IndicatorRequest
import com.zenvivo.b2c.android.datacenter.dataapi.IndicatorResponse
import com.zenvivo.b2c.android.datacenter.helper.DateUtils
import com.zenvivo.b2c.android.datacenter.helper.RequestHelper
import com.zenvivo.b2c.android.datacenter.helper.ResponseTransform
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal class DataApiCall constructor(private val request: IndicatorRequest) : IndicatorCall {

    /**
     * Read only at the start of execute, so cancelling after the call is enqueued does not stop
     * the response callbacks from notifying listeners.
     */
    private var isCanceled = false
    /**
     * Each instance takes the next value of the shared counter when it is constructed: the first
     * call gets 1000 and the next gets 1001.
     */
    private val callId: Int = sCallId++

    companion object {
        private const val TAG = "DataApiCall"
        private const val SOURCE_ID = "Source-Id"
        private const val PLATFORM = "Platform"
        private const val COOKIE = "Cookie"
        private val GSON = Gson()
        // One client is shared by every DataApiCall, so all requests share its connection pool and
        // timeouts.
        private val okHttpClient: OkHttpClient
        // Used for the connect, read and write timeouts alike, in milliseconds.
        private const val TIMEOUT = 5000L
        @Volatile
        private var sCallId = 1000

        init {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            okHttpClient = builder.build()
        }
    }

    override fun request(): IndicatorRequest {
        return request
    }

    override fun getCallId(): Int {
        return callId
    }

    override fun isCanceled(): Boolean {
        return isCanceled
    }

    override fun cancel() {
        isCanceled = true
        // The request object itself is changed here, not just this call, so later readers of
        // pollIntervalSeconds see 0.
        request.pollIntervalSeconds = 0
        ReqCallManager.removeCall(this)
    }

    override fun execute() {
        runCatching {
            DLog.i(TAG, "execute():requestKey=${request.requestKey}, time=${DateUtils.secondsToDateShort(request.reqParam.timeRange.end)}")
            if (!isCanceled) {
                // A missing cookie still sends a Cookie header, with an empty value, rather than
                // leaving the header out.
                val cookie = request.cookie ?: ""
                val requestJson = GSON.toJson(RequestHelper.buildRequestParams(request))
                val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), requestJson)
                val httpRequest = Request.Builder()
                        .url(request.url)
                        .addHeader(COOKIE, cookie)
                        .addHeader(PLATFORM, "android")
                        .addHeader(SOURCE_ID, "indicator-fetchdata")
                        .post(requestBody)
                        .build()
                DLog.i(TAG, "execute():requestJson=$requestJson")
                // Taken before enqueue, so the logged cost includes time spent waiting in OkHttp's
                // dispatcher as well as network time.
                val begin = System.currentTimeMillis()
                okHttpClient.newCall(httpRequest)
                        .enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                DLog.e(TAG, "execute():on newCall onFailure, requestKey=${request.requestKey}, error=${e.message}")
                                // Transport failures such as a timeout after 5000 ms land here and
                                // are reported with code -1 and the exception message.
                                ReqCallManager.transitionCallState(request)
                                DataCallbackManager.notifyError(request, -1, "${e.message}")
                            }

                            override fun onResponse(call: Call, response: Response) {
                                runCatching {
                                    DLog.i(TAG, "execute():cost=${System.currentTimeMillis() - begin}ms, requestKey=${request.requestKey}")
                                    ReqCallManager.transitionCallState(request)
                                    if (response.isSuccessful) {
                                        // A null or blank body makes Gson return null, which the
                                        // success check below treats as a failed response.
                                        val body = response.body?.string()
                                        DLog.d(TAG, "execute(): response body=$body")
                                        val responseData = GSON.fromJson(body, IndicatorResponse::class.java)
                                        // Only a parsed body whose status code is 0 counts as
                                        // success; status code 3 would go to the else branch and
                                        // be reported with -1.
                                        val success = responseData != null && responseData.getStatusCode() == 0
                                        if (success) {
                                            val data = responseData?.getData()
                                            val indicatorDataModel = ResponseTransform.transformToDataModel(data, request)
                                            // A successful status with nothing usable after
                                            // transformation is reported with -2 and the raw body,
                                            // so listeners can tell it apart from transport
                                            // errors.
                                            if (!indicatorDataModel.isEmpty()) {
                                                DataProcessHandler.sendProcessDataMsg(indicatorDataModel)
                                            } else {
                                                DLog.e(TAG, "execute():response success, but data is empty")
                                                DataCallbackManager.notifyError(request, -2, "body=$body")
                                            }
                                        } else {
                                            DLog.e(TAG, "execute():response failed, statusCode=${responseData?.getStatusCode()}, statusMsg=${responseData?.getStatusMsg()}")
                                            DataCallbackManager.notifyError(request, -1, "response failed, statusCode=${responseData?.getStatusCode()}, statusMsg=${responseData?.getStatusMsg()}")
                                        }
                                    } else {
                                        DLog.e(TAG, "execute():response failed, code=${response.code}, message=${response.message}")
                                        // A non-2xx response is closed here because its body is
                                        // never read.
                                        response.close()
                                        DataCallbackManager.notifyError(request, -1, "response failed, statusCode=${response.code}, statusMsg=${response.message}")
                                    }
                                }.onFailure {
                                    DLog.e(TAG, "execute():on runCatching onFailure, requestKey=${request.requestKey}, error=${it.message}")
                                    ReqCallManager.transitionCallState(request)
                                    DataCallbackManager.notifyError(request, -1, "${it.message}")
                                }
                            }

                        })
            }
        }.onFailure {
            DLog.e(TAG, "execute():on runCatching onFailure, requestKey=${request.requestKey}, error=${it.message}")
            ReqCallManager.transitionCallState(request)
            DataCallbackManager.notifyError(request, -1, "${it.message}")
        }
    }
}
