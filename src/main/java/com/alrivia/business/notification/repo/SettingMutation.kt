/*
 * Sends a notification frequency change. A Builder collects an optional Frequency and build
 * creates the mutation. asFuture then posts the mutation's form fields through HttpService and
 * emits an empty Result on reply. Create it with of and a configuring block, or with builder
 * followed by build.
 */
package com.alrivia.business.notification.repo

import com.alrivia.business.common.lifecycle.asLiveOptional
import com.alrivia.lib_http.Api
import com.alrivia.lifecycle.LiveFuture

internal class SettingMutation private constructor(builder: Builder) {

    /**
     * This is read once at construction, so later changes to the Builder do not affect this
     * mutation.
     */
    private val frequency = builder.frequency

    fun asFuture(): LiveFuture<Result> {
        val observable = Api.getApiService(HttpService::class.java)
            .mutateSetting(asParam())
            .map { Result() }
        return LiveFuture.ofInstant(observable.asLiveOptional())
    }

    fun asParam(): Map<String, String> {
        // With no frequency set, the POST carries no fields at all.
        return frequency?.asParam() ?: emptyMap()
    }

    enum class Frequency(private val key: String) {
        ALL("alrivia-frequency-receive-all"), IMPORTANT("alrivia-frequency-import-only");

        /**
         * groupId, itemId and type are fixed, and only choice varies, taking this constant's key.
         */
        fun asParam(): Map<String, String> {
            return mapOf(
                "groupId" to "alrivia-frequency",
                "itemId" to "alrivia-frequency",
                "type" to "SINGLE_SELECTION",
                "choice" to key
            )
        }
    }

    class Builder {
        var frequency: Frequency? = null

        fun frequency(frequency: Frequency): Builder {
            this.frequency = frequency
            return this
        }

        fun build(): SettingMutation {
            return SettingMutation(this)
        }
    }

    class Result

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun of(block: Builder.() -> Unit): SettingMutation {
            // For example, of { frequency(Frequency.ALL) } sends choice =
            // "alrivia-frequency-receive-all".
            return builder().apply(block).build()
        }
    }
}
