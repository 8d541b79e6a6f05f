/*
 * Dispatches a script call to an UploadFile instance by method name. uploadFile takes its first
 * argument as a map, request converts its first argument into RequestParams, and abort takes none.
 * Unknown names are ignored. Every branch returns null, so results reach the script only through
 * the callback.
 */
package com.zenvivo.android.b2c.falcon.api.request

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.IInvoker
import com.zenvivo.android.b2c.falcon.api.request.RequestTask.RequestParams
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil as JSONUtils

class `UploadFile$$Invoker`: IInvoker<UploadFile> {
    override fun onInvoke(
        context: FalconContext,
        component: UploadFile,
        methodId: String,
        methodName: String,
        callback: FalconCallback?,
        params: Array<Any?>
    ) : Any? {
        when (methodName) {
            "uploadFile" -> {
                component.uploadFile(
                    context,
                    if (params.isNotEmpty()) params[0] as? Map<String?, Any?> else null,
                    callback
                )
            }
            "request" -> {
                // A JSON string is parsed directly. A Map is serialized to JSON and parsed back so
                // Gson can build RequestParams. Any other value passes through unchanged and has
                // to already be a RequestParams for the cast below.
                val requestParams = if (params.isNotEmpty()) params[0].run {
                    if (this is String && (JSONUtils.isJsonObject(this as String?) || JSONUtils.isJsonArray(
                            params[0] as String?
                        ))
                    ) {
                        JSONUtils.fromJson<RequestParams>(
                            params[0] as String?,
                            object : TypeToken<RequestParams?>() {}.type
                        )
                    } else if (this is Map<*, *>) {
                        val json: String? = JSONUtils.toJson(this)
                        JSONUtils.fromJson<RequestParams>(
                            json,
                            object : TypeToken<RequestParams?>() {}.type
                        )
                    } else {
                        this
                    }
                } else null

                // An empty argument list or a null callback throws here, so request needs both a
                // parameter object and a callback.
                component.request(requestParams as RequestParams, callback!!)
            }
            "abort" -> {
                component.abort()
            }
            else -> {}
        }
        return null
    }

    /**
     * Each call builds a fresh component, so the fields set by uploadFile belong to that one
     * instance.
     */
    override fun createInstance(): UploadFile {
        return UploadFile()
    }

    override fun getName(): String {
        // Matches the name in UploadFile's FalconComponent annotation.
        return "UploadFile"
    }
}
