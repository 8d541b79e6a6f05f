/*
 * Supplies a DELETE request without a body: buildRequestBody yields null, and buildRequest passes
 * whatever body it receives to the base builder's delete.
 */
package com.welvevik.train.utils.okhttp

import okhttp3.Request
import okhttp3.RequestBody
import unnamed.BaseOkHttpRequest

class DeleteRequest(url: String, tag: Any?, params: MutableMap<String, String>?, headers: MutableMap<String, String>?, id: Int) : BaseOkHttpRequest(url, tag, params, headers, id) {
    override fun buildRequestBody(): RequestBody? {
        return null
    }

    override fun buildRequest(requestBody: RequestBody?): Request {
        return builder.delete(requestBody).build()
    }

}
