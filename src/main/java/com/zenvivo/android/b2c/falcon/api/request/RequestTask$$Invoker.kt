/*
 * Maps string-named calls onto a plain RequestTask: "abort" cancels the task's adapter and
 * "request" builds RequestParams from the first argument before sending. JSON text is parsed
 * directly, a Map goes through JSON first, and any other value must already be RequestParams.
 * Unknown names are ignored and null is always returned.
 */
package com.zenvivo.android.b2c.falcon.api.request

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.IInvoker
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil

class `RequestTask$$Invoker` : IInvoker<RequestTask> {
    override fun getName(): String {
        return "RequestTask"
    }

    override fun createInstance(): RequestTask {
        return RequestTask()
    }

    override fun onInvoke(context: FalconContext, task: RequestTask, componentName: String, methodName: String, callback: FalconCallback?, os: Array<out Any?>): Any? {
        when (methodName) {
            "abort" -> {
                task.abort()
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
                            // Passed through as is; a value of any other type fails the cast below
                            // with ClassCastException.
                            os[0]
                        }
                    } as RequestTask.RequestParams?
                }
                // Requires a first argument and a callback; without either the !! operators throw
                // NullPointerException.
                task.request(params!!, callback!!)
            }
        }
        return null
    }

}
