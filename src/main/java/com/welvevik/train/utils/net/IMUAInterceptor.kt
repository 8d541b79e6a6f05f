/*
 * Replaces the User-Agent of every request with the value AppUtilProvider supplies. When that
 * value is null, the header is sent as an empty string.
 */
package com.welvevik.train.utils.net

import com.welvevik.services.AppUtilProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 给网络请求添加UA
 */
class IMUAInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val newRequest: Request = originalRequest.newBuilder()
            .removeHeader("User-Agent")
            .header("User-Agent", AppUtilProvider.getHexinUA(false) ?: "")
            .build()
        return chain.proceed(newRequest)
    }
}
