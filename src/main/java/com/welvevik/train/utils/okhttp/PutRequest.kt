/*
 * Supplies a PUT request; since buildRequestBody returns null, buildRequest substitutes OkHttp's
 * empty body, because OkHttp's put needs a non-null body.
 */
package com.welvevik.train.utils.okhttp

import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.EMPTY_REQUEST
import unnamed.BaseOkHttpRequest

class PutRequest(url: String, tag: Any?, params: MutableMap<String, String>?, headers: MutableMap<String, String>?, id: Int) : BaseOkHttpRequest(url, tag, params, headers, id) {
    override fun buildRequest(requestBody: RequestBody?): Request {
        return builder.put(requestBody?:EMPTY_REQUEST).build()
    }

    override fun buildRequestBody(): RequestBody? {
        return null
    }
}
