/*
 * Facade for the reward screens that hands short-link creation to the share module's Repository
 * and the reward-presence lookup to RewardsPresentAccession, each returning a LiveFuture.
 */
package com.alrivia.business.user.reward.repo

import android.content.Context
import com.alrivia.business.share.repo.ShortLinkCreation
import com.alrivia.lifecycle.LiveFuture

internal class Repository private constructor(private val context: Context) {

    companion object {

        @JvmStatic
        fun of(context: Context) = Repository(context)
    }

    /**
     * Builds a new share Repository with the same context on every call and passes the builder
     * block through unchanged.
     */
    fun createShortLinkAsync(func: ShortLinkCreation.Builder.() -> Unit): LiveFuture<String> = com.alrivia.business.share.repo.Repository.of(context).createShortLinkAsync(func)

    fun getRewardsPresentAsync(): LiveFuture<Boolean> {
        return RewardsPresentAccession.ofDefault().asFuture()
    }
}
