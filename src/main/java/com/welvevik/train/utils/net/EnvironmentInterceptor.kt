/*
 * Sends requests for official hosts to the test host when the app is not on the official
 * environment. It downgrades https to http and sets the Host header to match. Requests to other
 * hosts, api.php calls whose method contains "newcircle.uploadVoice", and any request while
 * official is current all pass through unchanged.
 */
package com.welvevik.train.utils.net

import com.welvevik.services.EnvironmentProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 更改Http环境，将https转为http，将域名改为test
 * 仅对对应的域名使用
 */
class EnvironmentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val oldUrl = request.url
        if (!EnvironmentProvider.getHostOfficial().contains(oldUrl.host)) {
            return chain.proceed(request)
        }
        if (oldUrl.encodedPath.contains("api.php") && (oldUrl.queryParameter("method")?:"").contains("newcircle.uploadVoice")) {
            return chain.proceed(request)
        }
        if (EnvironmentProvider.isCurrentHostOfficial()) {//当前正式环境，走正式环境
            return chain.proceed(request)
        }
        val newUrl = oldUrl.newBuilder().scheme(if ("https" == oldUrl.scheme) "http" else oldUrl.scheme).host(EnvironmentProvider.getHostTest()).build()
        // The Host header is set explicitly to match the rewritten URL.
        val newRequest = request.newBuilder().url(newUrl).header("Host", newUrl.host).build()
        return chain.proceed(newRequest)
    }
}
