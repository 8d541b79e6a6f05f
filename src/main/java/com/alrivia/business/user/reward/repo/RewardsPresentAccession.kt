/*
 * Turns the reward-presence request into a LiveFuture<Boolean>, building the service and the
 * request anew on each asFuture call.
 */
package com.alrivia.business.user.reward.repo

import com.alrivia.business.common.lifecycle.asLiveOptional
import com.alrivia.lib_http.Api
import com.alrivia.lifecycle.LiveFuture

internal class RewardsPresentAccession private constructor() {

    companion object {

        @JvmStatic
        fun ofDefault() = RewardsPresentAccession()
    }

    fun asFuture(): LiveFuture<Boolean> {
        val service = Api.getApiService(HttpService::class.java)
        val source = service.getRewardPresent(emptyMap())

        // If a response has no data, data!! throws inside map, so that case reaches the future as
        // an error instead of as a Boolean.
        source.map { it.data!! }.asLiveOptional().let { return LiveFuture.fromObservable(it) }
    }
}
