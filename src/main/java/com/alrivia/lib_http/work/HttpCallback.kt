/*
 * Receives either the completed OkHttp response or the exception that ended the call.
 */
package com.alrivia.lib_http.work

import okhttp3.Response

interface HttpCallback {
    fun onResponse(response: Response)

    fun onFailed(e: Exception)
}
