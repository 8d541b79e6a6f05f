/*
 * Maps each HTTP verb to a builder that turns a URL, parameters and headers into an OkHttpCall
 * from HttpClientProvider. GET sends parameters as string query params, while POST serializes them
 * as a JSON body.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo

import unnamed.HttpClientProvider
import unnamed.OkHttpCall

import okhttp3.MediaType
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal enum class Method {
    GET{
        override fun execute(url: String, params : Map<String, Any>, headers: Map<String, String>): OkHttpCall {
            // Every value must already be a String; any other type makes the cast throw
            // ClassCastException.
            val stringParams =
                params.mapValues { (_, value) -> value as String }.toMutableMap()

            return HttpClientProvider.get()
                .setUrl(url)
                .params(stringParams)
                .setHeaders(headers)
                .buildRequest()
        }
    },
    POST{
        override fun execute(url: String, params : Map<String, Any>, headers: Map<String, String>): OkHttpCall {
            return HttpClientProvider.postString()
                .setContent(JSONObject(params).toString())
                .setMediaType("application/json; charset=utf-8".toMediaTypeOrNull())
                .setUrl(url)
                .setHeaders(headers)
                .buildRequest()
        }
    };

    abstract fun execute(url: String, params: Map<String, Any>, headers: Map<String, String>):OkHttpCall
}
