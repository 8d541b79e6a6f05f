/*
 * Builds a PUT call whose parameters go into the query string rather than the body: build appends
 * the non-empty parameters to url and passes it, with tag, headers and id, to PutRequest wrapped
 * as an IMRequestCall.
 */
package com.welvevik.train.utils.okhttp

import android.net.Uri
import android.text.TextUtils
import android.util.Log

class PutBuilder : BaseOkHttpRequestBuilder<PutBuilder>(), RequestParamsAppendable {
    private fun appendParams(url: String?, params: Map<String, String>?): String? {
        if (url == null || params == null || params.isEmpty()) {
            return url
        }
        val builder = Uri.parse(url).buildUpon()
        val it = params.entries.iterator()
        while (it.hasNext()) {
            val (key, value) = it.next()
            // Empty keys or values are skipped here too, so a map set through params cannot add
            // "k=" pairs.
            if (key.isNullOrEmpty() || value.isNullOrEmpty()) {
                continue
            }
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }

    override fun addParams(key: String?, param: String?): BaseOkHttpRequestBuilder<out BaseOkHttpRequestBuilder<*>?> {
        if (params == null) {
            params = mutableMapOf()
        }
        // Unlike DeleteBuilder, empty strings are rejected as well as nulls; rejected pairs are
        // only logged.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(param)){
            params!![key!!] = param!!
        }else{
            Log.e("okhttp", "PutBuilder addParams forbid empty key or val,key=$key,val=$param")
        }
        return this
    }

    override fun params(params: Map<String, String>?): BaseOkHttpRequestBuilder<out BaseOkHttpRequestBuilder<*>?> {
        this.params = params
        return this
    }

    override fun build(): IMRequestCall {
        params?.let {
            url = appendParams(url, it)
        }

        return PutRequest(url!!,tag,params,headers,id).buildIM()
    }
}
