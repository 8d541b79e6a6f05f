/*
 * Routes string-named calls onto a Request component: "abort" cancels it and "request" converts
 * the first argument into RequestParams before sending. That argument may be JSON text, a Map that
 * is re-serialized to JSON and parsed, or an existing RequestParams. Other method names do
 * nothing, and the return value is always null.
 */
package com.zenvivo.android.b2c.falcon.api.request

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.IInvoker
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil

class `Request$$Invoker` : IInvoker<Request> {
    override fun getName(): String {
        return "Request"
    }

    override fun createInstance(): Request {
        return Request()
    }

    override fun onInvoke(context: FalconContext, request: Request, componentName: String, methodName: String, callback: FalconCallback?, os: Array<out Any?>): Any? {
        when (methodName) {
            "abort" -> {
                request.abort()
            }
            "request" -> {
                var params: RequestTask.RequestParams? = null
                if (os.isNotEmpty()) {
                    params = if (os[0] is String && (GsonUtil.isJsonObject(os[0] as String) || GsonUtil.isJsonArray(os[0] as String))) {
                        GsonUtil.fromJson(os[0] as String, object : TypeToken<RequestTask.RequestParams>() {}.type)
                    } else {
                        if (os[0] is Map<*, *>) {
                            GsonUtil.fromJson(GsonUtil.toJson(os[0]), object : TypeToken<RequestTask.RequestParams>() {}.type)
                        } else {
                            // Anything else is passed through unchanged and must already be a
                            // RequestParams or null, or the cast throws.
                            os[0]
                        }
                    } as RequestTask.RequestParams?
                }
                // An empty argument array or a null callback makes the !! operators throw
                // NullPointerException.
                request.request(params!!, callback!!)
            }
        }
        return null
    }

}
