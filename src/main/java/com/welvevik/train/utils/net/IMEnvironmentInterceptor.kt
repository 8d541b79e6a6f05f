/*
 * Does the same test-environment redirect for IM hosts. It applies to a request whose host is a
 * substring of any production host while production is not current. Such a request goes to the
 * test host that IMProvider maps from its trimmed host, with https downgraded to http. All other
 * requests pass through untouched.
 */
package com.welvevik.train.utils.net

import com.welvevik.services.IMProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class IMEnvironmentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val oldUrl = request.url
        val isProduction = IMProvider.getHostsProduction().any { it.contains(oldUrl.host) }
        if(!isProduction){
            return chain.proceed(request)
        }

        if (IMProvider.isCurrentHostProduction()) { //当前正式环境，走正式环境链接
            return chain.proceed(request)
        }

        //测试环境
        val newUrl = oldUrl.newBuilder()
            .scheme(if("https" == oldUrl.scheme) "http" else oldUrl.scheme)
            .host(IMProvider.hostTest(oldUrl.host.trim()))
            .build()
        val newRequest = request.newBuilder()
            .url(newUrl)
            .header("host", newUrl.host)
            .build()
        return chain.proceed(newRequest)
    }
}
