/*
 * Builds a GET request for the user theme config, runs it as a blocking call and parses the JSON
 * reply into a UserThemeConfig. Every failure path becomes an IOException. The Builder fills in
 * the single GetRequestBuilder held by one request instance: URL first, then header and parameter.
 * The two public entry points wrap the blocking call in a Result, either on the calling thread or
 * on a background executor with the callback delivered on the main thread.
 */
package com.alrivia.business.voiceassistant.config.repository

import com.alrivia.business.voiceassistant.model.ResponseBody
import com.alrivia.business.voiceassistant.model.UserThemeConfig
import com.alrivia.business.voiceassistant.model.UserThemeConfigResponse
import java.io.IOException
import unnamed.BackgroundExecutor
import unnamed.GetRequestBuilder
import unnamed.GsonUtil3
import unnamed.HandlerUtils
import unnamed.HttpClientProvider

class UserThemeConfigRequest private constructor() {

    companion object {

        private const val TAG = "UserThemeConfigRequest"

        private const val KEY_PARAM_USER_ID = "user_id"

        private const val KEY_HEADER_COOKIE = "Cookie"
    }

    /**
     * build returns the same instance the setters have been changing, so building and then calling
     * a setter again still alters that request.
     */
    class Builder(val url: String) {

        private val userThemeConfigRequest = UserThemeConfigRequest()

        init {
            userThemeConfigRequest.requestBuilder.setUrl(url)
        }

        fun build(): UserThemeConfigRequest {
            return userThemeConfigRequest
        }

        fun setCookie(cookie: String) = apply {
            userThemeConfigRequest.requestBuilder.addHeader(KEY_HEADER_COOKIE, cookie)
        }

        fun setUserId(userId: String) = apply {
            userThemeConfigRequest.requestBuilder.addParam(KEY_PARAM_USER_ID, userId)
        }
    }

    private val requestBuilder: GetRequestBuilder = HttpClientProvider.get()

    @Throws(IOException::class)
    private fun requestUserThemeConfig(): UserThemeConfig {
        return requestBuilder.buildRequest().executeForString()?.let {
            GsonUtil3.fromJson(it, UserThemeConfigResponse::class.java)?.let { response ->
                if (response.isSuccessful()) {
                    val responseBody: ResponseBody = response.responseBody
                        ?: throw IOException("$TAG: requestUserThemeConfig response body is null, response: $response \nraw response: $it")
                    responseBody.userThemeConfig
                        ?: throw IOException("$TAG: requestUserThemeConfig userThemeConfig is null,response: $response \nraw response: $it")
                } else {
                    throw IOException("$TAG: requestUserThemeConfig response is not successful, response: $response \nraw response: $it")
                }
            }
                ?: throw IOException("$TAG: requestUserThemeConfig parse json failed, raw response: $it")
        } ?: throw IOException("$TAG: requestUserThemeConfig failed, response is null")
    }

    /**
     * Blocks the calling thread on network I/O; runCatching turns any thrown exception into a
     * failed Result.
     */
    fun requestUserThemeConfigSync(): Result<UserThemeConfig> {
        return runCatching {
            requestUserThemeConfig()
        }
    }

    /**
     * The callback receives success or failure on the main thread, after the request has run on
     * the background executor.
     */
    fun requestUserThemeConfigByMain(callback: (Result<UserThemeConfig>) -> Unit) {
        BackgroundExecutor.execute {
            val result = runCatching {
                requestUserThemeConfig()
            }
            HandlerUtils.runOnMainThread {
                callback(result)
            }
        }
    }

}
