/*
 * Logs each image request URL under the ImageHttp tag when the stored http_log_enable flag is set,
 * then passes the request on unchanged.
 */
package com.alrivia.lib_http.interceptor

import unnamed.LogUtil
import unnamed.MmkvManager
import okhttp3.Interceptor
import okhttp3.Response

class IconLogInterceptor : Interceptor {
    companion object {
        private const val TAG = "ImageHttp"
    }

    /**
     * The flag is read once at construction, so later changes to the stored value do not affect an
     * existing instance.
     */
    private val logEnable = MmkvManager.getInstance().defaultMmkv.getBoolean("http_log_enable", false)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().url
        if (logEnable) {
            LogUtil.debug(TAG, "img_url:$request")
        }
        return chain.proceed(chain.request())
    }
}
