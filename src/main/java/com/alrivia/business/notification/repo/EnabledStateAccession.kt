/*
 * Reads whether notifications are enabled. asFuture sends the HttpService GET with a fixed item
 * id, wraps the returned JsonData in a Result exposing isEnabled, and returns the stream as a
 * LiveFuture.
 */
package com.alrivia.business.notification.repo

import com.alrivia.business.common.lifecycle.asLiveOptional
import com.alrivia.lib_http.Api
import com.alrivia.lifecycle.LiveFuture
import com.google.gson.annotations.SerializedName

internal class EnabledStateAccession private constructor() {

    fun asFuture(): LiveFuture<Result> {
        val observable = Api.getApiService(HttpService::class.java)
            .accessEnabledState(asParams())
            .map { Result(it.data!!) }
        return LiveFuture.ofInstant(observable.asLiveOptional())
    }

    private fun asParams(): Map<String, String> {
        return mapOf("itemId" to "alrivia-wire")
    }

    class Result(jsonData: JsonData) {
        val isEnabled = jsonData.isOnOff
    }

    class JsonData {
        @SerializedName("onOff")
        var isOnOff: Boolean = false
    }

    companion object {
        @JvmStatic
        fun ofDefault(): EnabledStateAccession {
            return EnabledStateAccession()
        }
    }
}
