/*
 * Holds the settings of one HTTP call and sends it through an IHttpAdapter, delivering the outcome
 * to a script callback. request copies RequestParams into the properties, whose setters rewrite
 * what they receive: the adapter may replace the url, the method is upper-cased, the timeout gets
 * a default and the header map is edited in place. send then issues the call and forwards the body
 * on status 200 or the raw response otherwise. DownloadFile reuses these properties and the
 * adapter for its transfers.
 */
package com.zenvivo.android.b2c.falcon.api.request

import android.text.TextUtils
import com.didi.hummer.adapter.http.HttpCallback
import com.didi.hummer.adapter.http.HttpResponse
import com.didi.hummer.adapter.http.IHttpAdapter
import com.google.gson.internal.LinkedTreeMap
import com.zenvivo.android.b2c.falcon.assertNotNull
import com.zenvivo.android.b2c.falcon.checkNull
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import java.util.concurrent.atomic.AtomicBoolean

@FalconComponent("RequestTask")
open class RequestTask : IFalconComponent {

    /**
     * Each instance creates its own adapter, and abort calls cancel on this one.
     */
    val httpAdapter: IHttpAdapter = DefaultHttpAdapter()
    var url: String? = null
        set(value) {
            // A non-empty intercept result replaces the value; null or empty keeps the url as
            // given.
            val interceptUrl: String? = httpAdapter.onUrlIntercept(value)
            field = if (!TextUtils.isEmpty(interceptUrl)) {
                interceptUrl
            } else {
                value
            }
        }
    var method: String? = "GET"
        set(value) {
            // Null or empty keeps the previous method, initially GET; e.g. post becomes POST.
            if (value != null && value.isNotEmpty()) {
                field = value.uppercase()
            }
        }
    var timeout = 0
        set(value) {
            // Zero or negative becomes 60 * 1000 = 60000; e.g. 0 gives 60000 and 5000 stays 5000.
            field = if (value <= 0) 60 * 1000 else value
        }
    var header: LinkedTreeMap<String, Any?>? = null
        set(value) {
            // Keeps and edits the caller's map itself: Referer is removed and content-type is set
            // unless that exact lowercase key exists, so a map holding Content-Type ends with both
            // keys. A null map stays null.
            field = value
            field?.remove("Referer")
            if (field != null && !field!!.containsKey("content-type")) {
                field!!["content-type"] = "application/json"
            }
        }
    var param: LinkedTreeMap<String, Any?>? = null
    val isDestroyed: AtomicBoolean = AtomicBoolean(false)

    private fun send(jsCallback: FalconCallback?) {
        httpAdapter.request(url, method, timeout, header, param, object : HttpCallback<Any?> {
            override fun onResult(response: HttpResponse<Any?>?) {
                // While isDestroyed is true the result is dropped and the callback never fires.
                if (isDestroyed.get()) return
                if (response != null && response.status == 200) {
                    jsCallback?.call(response.data)
                } else {
                    // A non-200 or null response is passed whole, possibly null, instead of its
                    // data.
                    jsCallback?.call(response)
                }
            }
        }, Any::class.java)
    }

    @FalconApi
    open fun abort() {
        // Cancels through the adapter only; isDestroyed is left unchanged.
        httpAdapter.cancel()
    }

    @FalconApi
    open fun request(params: RequestParams, jsCallback: FalconCallback) {
        params.assertNotNull()
        // This assignment sits outside the try, so anything thrown here reaches the caller instead
        // of jsCallback.
        url = params.url.checkNull(jsCallback, "url is required.")
        try {
            // Properties must be set before send reads them; a null method or timeout falls back
            // through the setters.
            method = params.method
            timeout = params.timeout ?: 0
            param = params.data
            header = params.header
            send(jsCallback)
        } catch (e: Throwable) {
            jsCallback.call(CallBackModel(ErrorInfo.INTERNAL_ERROR, e.message))
        }
    }

    /**
     * Invokers fill this from script arguments through Gson, so any field may arrive null.
     */
    data class RequestParams(
        val url: String?,
        val data: LinkedTreeMap<String, Any?>?,
        val header: LinkedTreeMap<String, Any?>?,
        val timeout: Int?,
        val method: String?,
        val dataType: String?,
    )
}
