/*
 * Rewrites each outgoing OkHttp request by using its first path segment as a key to look up a
 * configured URL, first through the app module API and then through UrlFallbackProvider. The
 * configured scheme, host, port and path replace that key segment, and the rest of the path and
 * query are kept. If the key is empty, no config is found or the configured URL can't be parsed,
 * the original request goes through unchanged. Rewritten requests also carry a BusinessModel tag
 * built from the config's bt value.
 */
package com.alrivia.lib_http.interceptor

import android.text.TextUtils
import com.alrivia.lib_http.HttpModuleApi
import com.alrivia.lib_http.ModuleApiManager
import com.alrivia.lib_http.url.UrlFallbackProvider
import com.alrivia.lib_http.work.model.BusinessModel
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import unnamed.LogUtil
import unnamed.UrlInfo
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class UrlInterceptor : Interceptor {

    private fun pathSegmentsToString(pathSegments: List<String>): String {
        if (pathSegments.isEmpty()) {
            return ""
        }
        val out: StringBuilder = StringBuilder()
        val size = pathSegments.size
        for (i in 0 until size) {
            out.append(pathSegments[i])
            out.append('/')
        }
        // Every segment gets a trailing '/', so the last character is cut off: ["gw","v1"] builds
        // "gw/v1/" and returns "gw/v1".
        return out.substring(0, out.length - 1)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val urlKey = if (request.url.pathSegments.size > 0) request.url.pathSegments[0] else ""
        if (TextUtils.isEmpty(urlKey)) {
            LogUtil.error("AM_HTTP", "urlKey 为空")
            return chain.proceed(request)
        }

        val appApi: HttpModuleApi = ModuleApiManager.getAppApi()
        var urlInfo: UrlInfo? = appApi.getHttpUrl(urlKey)

        if (urlInfo == null) {
            LogUtil.error("AM_HTTP", "从url_level中获取urlInfo 为空 urlKey:$urlKey")
            urlInfo = UrlFallbackProvider.getHttpUrlInfo(urlKey)
            if (urlInfo == null) {
                LogUtil.error("AM_HTTP", "从兜底配置中获取urlInfo 为空 urlKey:$urlKey")
                return chain.proceed(request)
            }
        }
        val oldUrl: HttpUrl = request.url

        val newUrl = try {
            // toHttpUrlOrNull returns null for strings OkHttp can't parse, such as one with no
            // http or https scheme; throwing here sends that case to the same catch as any builder
            // errors.
            val newUrlBuilder: HttpUrl = urlInfo.selectUrl().toHttpUrlOrNull()
                ?: throw IllegalArgumentException("Invalid configured url for key $urlKey")
            // The key segment is removed, and the configured segments are added after the segments
            // that remain, so /k/list with a configured path of /gw/v1 becomes /list/gw/v1.
            oldUrl.newBuilder().removePathSegment(0)
                .addPathSegments(pathSegmentsToString(newUrlBuilder.pathSegments))
                .scheme(newUrlBuilder.scheme)
                .host(newUrlBuilder.host)
                .port(newUrlBuilder.port)
                .build()
        } catch (e: IllegalArgumentException) {
            LogUtil.logException(e)
            LogUtil.error("AM_HTTP", "url 配置错误:${urlInfo.selectUrl()}")
            return chain.proceed(request)
        }
        val builder = request.newBuilder().url(newUrl)
        // The tag is keyed by class, so code further down the chain can read it back with
        // request.tag(BusinessModel::class.java).
        builder.tag(BusinessModel::class.java, BusinessModel(urlInfo.bt))
        return chain.proceed(builder.build())
    }
}
