/*
 * Sends synchronous HTTP requests for watchlist groups: one query and three changes (update,
 * delete, add) to a user's saved securities. Every method builds a request, passes it through
 * addHeaders to attach caller headers and a fallback Cookie, runs it on a shared client and parses
 * the body with Gson into a WatchlistResponse. The change methods post form bodies whose selfstock
 * field comes from generateContent, so an empty or null security list fails before any network
 * call.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group

import com.google.gson.Gson
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.base.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider.base.HttpException
import com.evtanix.android.biz_watchlist_group_data_provider.base.IllegalDataException
import com.zenvivo.android.ugc_api.model.RequestParams
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.HttpClientProvider
import unnamed.OptDataUrls
import unnamed.ResponseBodyReader
import unnamed.UserInfoProvider
import unnamed.WatchlistGroupConfig
import unnamed.WatchlistResponse
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 *  自选股分组的网络请求：查询、添加、删除、修改自选股
 */
internal class WatchlistGroupNetworkService {
    /**
     * Built once per instance; all four calls reuse it.
     */
    private var client: OkHttpClient

    init {
        // newBuilder keeps the shared client's connection pool and dispatcher but applies one
        // timeout value to connect, write and read.
        client = HttpClientProvider.getInstance().getOkHttpClient().newBuilder()
                .connectTimeout(WatchlistGroupConfig.timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(WatchlistGroupConfig.timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(WatchlistGroupConfig.timeoutMillis, TimeUnit.MILLISECONDS)
                .build()
    }

    /**
     * Blocks the calling thread until the response arrives, so it must run off the Android main
     * thread.
     */
    @Throws(BusinessException::class, HttpException::class, IllegalDataException::class, IOException::class)
    fun fetchWatchlistGroups(headers: Map<String, String>): WatchlistResponse {
        // Prepare the request
        val url = OptDataUrls.queryStockUrl().toHttpUrlOrNull()
                ?.newBuilder()
                ?.addQueryParameter("from", WatchlistGroupConfig.appName)
                ?.build().toString()
        val request = Request.Builder()
                .url(url)
                .let { addHeaders(it, headers) }
                .build()
        // Execute the request
        return client.newCall(request).execute().use { response ->
            val responseBody = ResponseBodyReader.readBody(response)
            val jsonBody: WatchlistResponse = Gson().fromJson(responseBody, WatchlistResponse::class.java)
            jsonBody
        }
    }
    /**
     * Sends the full list with its count in num; version comes from the caller and
     * align_when_outdated is fixed at 0.
     */
    @Throws(BusinessException::class, HttpException::class, IllegalDataException::class, IOException::class)
    fun updateSecurities(requestParams: RequestParams<List<Security>>, headers: Map<String, String>): WatchlistResponse {
        // generateContent runs while the body is built, so an empty list throws BusinessException
        // before a request exists.
        val body = FormBody.Builder()
                .add("version", requestParams.version.toString())
                .add("from", WatchlistGroupConfig.appName)
                .add("align_when_outdated", "0")
                .add("selfstock", generateContent(requestParams.content))
                .add("num", (requestParams.content?.size ?: 0).toString())
                .build()
        val request = Request.Builder()
                .url(OptDataUrls.modifyStockUrl())
                .post(body)
                .let { addHeaders(it, headers) }
                .build()
        return client.newCall(request).execute().use { response ->
            val responseBody = ResponseBodyReader.readBody(response)
            Gson().fromJson(responseBody, WatchlistResponse::class.java)
        }
    }


    /**
     * Same form as update but without num; the server learns which securities to remove only from
     * selfstock.
     */
    @Throws(BusinessException::class, HttpException::class, IllegalDataException::class, IOException::class)
    fun deleteSecurities(requestParams: RequestParams<List<Security>>, headers: Map<String, String>): WatchlistResponse {
        val body = FormBody.Builder()
                .add("version", requestParams.version.toString())
                .add("from", WatchlistGroupConfig.appName)
                .add("align_when_outdated", "0")
                .add("selfstock", generateContent(requestParams.content))
                .build()
        val request = Request.Builder()
                .url(OptDataUrls.deleteStockUrl())
                .post(body)
                .let { addHeaders(it, headers) }
                .build()
        return client.newCall(request).execute().use { response ->
            val responseBody = ResponseBodyReader.readBody(response)
            Gson().fromJson(responseBody, WatchlistResponse::class.java)
        }
    }

    /**
     * Like delete, plus add_mode, which tells the server whether new securities go at the end or
     * the start.
     */
    @Throws(BusinessException::class, HttpException::class, IllegalDataException::class, IOException::class)
    fun addSecurities(requestParams: RequestParams<List<Security>>, headers: Map<String, String>): WatchlistResponse {
        val body = FormBody.Builder()
                .add("version", requestParams.version.toString())
                .add("from", WatchlistGroupConfig.appName)
                .add("add_mode", addModeName(requestParams.addMode))
                .add("align_when_outdated", "0")
                .add("selfstock", generateContent(requestParams.content))
                .build()
        val request = Request.Builder()
                .url(OptDataUrls.addStockUrl())
                .post(body)
                .let { addHeaders(it, headers) }
                .build()
        return client.newCall(request).execute().use { response ->
            val responseBody = ResponseBodyReader.readBody(response)
            val jsonBody = Gson().fromJson(responseBody, WatchlistResponse::class.java)
            jsonBody
        }
    }

    /**
     * Only APPEND gives "append"; PREPEND, any other value and null all give "prepend".
     */
    private fun addModeName(addMode: RequestParams.AddMode?): String = if (addMode == RequestParams.AddMode.APPEND) "append" else "prepend"

    /**
     * Turns a list into one string: codes joined by "|", a comma, then markets joined by "|" in
     * the same order. For example, (600000, sh) and (00700, hk) give "600000|00700,sh|hk".
     */
    @Throws(BusinessException::class)
    private fun generateContent(securities: List<Security>?): String {
        // Null and empty lists are rejected alike, with error code -3.
        return if (securities.isNullOrEmpty()) {
            throw BusinessException("add securities is empty", -3)
        } else {
            // Both joins walk the list in the same order, so the n-th code matches the n-th
            // market.
            val codes = securities.joinToString("|", transform = { it.code })
            val markets = securities.joinToString("|", transform = { it.market })
            "$codes,$markets"
        }
    }
    /**
     * 添加请求头，未传入Cookie时补上默认Cookie
     */
    private fun addHeaders(builder: Request.Builder, headers: Map<String, String>): Request.Builder {
        // addHeader appends instead of replacing, so these entries sit beside any headers already
        // on the builder.
        headers.forEach { (key, values) ->
            builder.addHeader(key, values)
        }
        // The key check is case-sensitive: a caller key spelled "cookie" does not count, and the
        // default Cookie is still added.
        if (!headers.containsKey("Cookie")) {
            builder.addHeader("Cookie", UserInfoProvider.cookie)
        }

        return builder
    }

    companion object {

    }
}
