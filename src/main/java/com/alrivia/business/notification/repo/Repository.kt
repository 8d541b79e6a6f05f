/*
 * Each call builds a new request object and returns its LiveFuture, and no result is kept between
 * calls.
 */
package com.alrivia.business.notification.repo

import android.content.Context

import com.alrivia.lifecycle.LiveFuture

internal class Repository private constructor(private val context: Context) {

    fun getEnabledAsync(): LiveFuture<EnabledStateAccession.Result> {
        return EnabledStateAccession.ofDefault().asFuture()
    }

    /**
     * The block configures a SettingMutation.Builder, for example frequency(Frequency.IMPORTANT).
     */
    fun mutateSettingAsync(block: SettingMutation.Builder.() -> Unit): LiveFuture<SettingMutation.Result> {
        val mutation = SettingMutation.of(block)
        return mutation.asFuture()
    }

    companion object {
        @JvmStatic
        fun of(context: Context): Repository {
            return Repository(context)
        }
    }
}
