/*
 * Builds a DELETE call whose parameters travel in the query string: build appends the collected
 * parameters to url, then hands everything to DeleteRequest wrapped as an IMRequestCall.
 */
package com.welvevik.train.utils.okhttp

import android.net.Uri
import com.welvevik.util.Log

class DeleteBuilder : BaseOkHttpRequestBuilder<DeleteBuilder>(), RequestParamsAppendable {

    private fun appendParams(url: String?, params: Map<String, String>?): String? {
        if (url == null || params == null || params.isEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        val keys = params.keys
        for (key in keys) {
            builder.appendQueryParameter(key, params[key])
        }
        return builder.build().toString()
    }

    override fun addParams(key: String?, param: String?): BaseOkHttpRequestBuilder<out BaseOkHttpRequestBuilder<*>> {
        if (this.params == null){
            this.params = mutableMapOf()
        }
        // Null keys or values are logged and dropped; empty strings are kept.
        if (key != null && param != null){
            this.params!![key] = param
        }else {
            Log.e("okhttp", "addParams forbid empty param: key=$key,value=$param")
        }
        return this
    }

    override fun build(): IMRequestCall {
        this.params?.let {
            this.url = appendParams(this.url, it)
        }
        // Throws if no URL was set.
        return DeleteRequest(this.url!!, this.tag, this.params, this.headers, this.id).buildIM()
    }

    override fun params(params: Map<String, String>?): BaseOkHttpRequestBuilder<out BaseOkHttpRequestBuilder<*>> {
        this.params = params;
        return this;
    }
}
