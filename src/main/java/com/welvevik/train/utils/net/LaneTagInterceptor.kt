/*
 * Sets a "laneTag" header from a tag stored in shared preferences, or strips any existing laneTag
 * header when the stored tag is empty.
 */
package com.welvevik.train.utils.net

import com.welvevik.train.utils.spString
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OKHttp网络请求泳道Tag
 */
class LaneTagInterceptor : Interceptor {

    private val laneTag: String by spString(SP_NAME_LANE_TAG, SP_KEY_LANE_TAG)

    override fun intercept(chain: Interceptor.Chain) : Response {
        val request = chain.request()
        val newRequest = when(laneTag.isEmpty()){
            true -> request.newBuilder().removeHeader(HEADER_KEY).build()
            false -> request.newBuilder().removeHeader(HEADER_KEY).header(HEADER_KEY,laneTag).build()
        }
        return chain.proceed(newRequest)
    }

    companion object {
        /**
         * Public, unlike HEADER_KEY, so code outside this class can refer to the same preference
         * file and key.
         */
        const val SP_NAME_LANE_TAG = "sp_name_lane_tag"
        const val SP_KEY_LANE_TAG = "sp_key_lane_tag"
        private const val HEADER_KEY = "laneTag"
    }
}
