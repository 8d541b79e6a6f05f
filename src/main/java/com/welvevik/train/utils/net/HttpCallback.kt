/*
 * Callback that receives either the response body as text or a failure code and message.
 */
package com.welvevik.train.utils.net

/**
 * 网络请求回调
 */
interface HttpCallback {

    fun onResponse(response: String)

    fun onFailure(code: Int, message: String)
}
