/*
 * Dispatches string-named calls onto a DownloadFile instance, turning the loosely typed argument
 * array into the parameters each method takes. getName and createInstance name and build the
 * component; onInvoke routes "abort", "request" and "downloadFile" and ignores any other name. It
 * always returns null, so results reach the script only through the callback.
 */
package com.zenvivo.android.b2c.falcon.api.request

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.IInvoker
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil

class `DownloadFile$$Invoker` : IInvoker<DownloadFile> {
    override fun getName(): String {
        return "DownloadFile"
    }

    override fun createInstance(): DownloadFile {
        return DownloadFile()
    }

    override fun onInvoke(context: FalconContext, file: DownloadFile, componentName: String, methodName: String, callback: FalconCallback?, os: Array<out Any?>): Any? {
        when (methodName) {
            "abort" -> {
                file.abort()
            }
            "request" -> {
                var params: RequestTask.RequestParams? = null
                if (os.isNotEmpty()) {
                    // JSON text and maps are both converted to RequestParams through JSON
                    params = if (os[0] is String && (GsonUtil.isJsonObject(os[0] as String) || GsonUtil.isJsonArray(os[0] as String))) {
                        GsonUtil.fromJson(os[0] as String, object : TypeToken<RequestTask.RequestParams>() {}.type)
                    } else {
                        if (os[0] is Map<*, *>) {
                            GsonUtil.fromJson(GsonUtil.toJson(os[0]), object : TypeToken<RequestTask.RequestParams>() {}.type)
                        } else {
                            // Any other value is passed through and must already be a
                            // RequestParams or null, or the cast throws ClassCastException.
                            os[0]
                        }
                    } as RequestTask.RequestParams?
                }
                // With an empty argument array or a null callback the !! operators throw
                // NullPointerException.
                file.request(params!!, callback!!)
            }
            "downloadFile" -> {
                var map: Map<String, Any?>? = null
                // A non-map first argument leaves map null, and downloadFile returns without
                // calling the callback for null params.
                if (os.isNotEmpty() && os[0] is Map<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    map = os[0] as Map<String, Any?>
                }
                file.downloadFile(context, map, callback)
            }
        }
        return null
    }
}
