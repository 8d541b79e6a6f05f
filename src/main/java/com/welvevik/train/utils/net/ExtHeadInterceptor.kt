package com.welvevik.train.utils.net

import com.welvevik.services.ExtHeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给网络请求添加扩展头: every header the app's ext-header service gives, replacing one of the same
 * name.
 */
class ExtHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        ExtHeaderProvider.provideExtHeaders().forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
