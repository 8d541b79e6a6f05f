/*
 * OkHttp authenticator that only logs: each challenge is logged at debug level, a 401 response
 * also at error level, and returning null tells OkHttp not to retry with new credentials.
 */
package com.welvevik.train.utils.net

import com.welvevik.util.Log
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

object TokenAuthenticator : Authenticator {

    private val TAG = javaClass.simpleName
    private const val RESPONSE_CODE_UNAUTHORIZED = 401

    override fun authenticate(route: Route?, response: Response): Request? {
        Log.d(TAG, "Authenticating for response: $response")

        when (response.priorResponse?.code) {
            RESPONSE_CODE_UNAUTHORIZED -> Unit
        }

        when (response.code) {
            RESPONSE_CODE_UNAUTHORIZED -> Log.e(TAG, response.toString())
        }
        // 不再重试
        return null
    }
}
