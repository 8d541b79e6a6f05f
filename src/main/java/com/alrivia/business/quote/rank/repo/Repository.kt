/*
 * Turns a ranks builder plus a configuration block into either request parameters or an
 * asynchronous result, both through RanksAccession.of; instances come only from the companion's
 * of, because the constructor is private.
 */
package com.alrivia.business.quote.rank.repo

import android.content.Context
import com.alrivia.business.quote.rank.repo.request.RankParams
import com.alrivia.lifecycle.LiveFuture

class Repository private constructor(context: Context) {
    private val context: Context

    init {
        this.context = context
    }

    /**
     * The default builder argument is evaluated on every call, so each call starts from a fresh
     * builder unless a prepared one is passed in.
     */
    fun getRanksParams(
        builder: RanksAccession.Builder = RanksAccession.builder(),
        block: RanksAccession.Builder.() -> Unit
    ): RankParams {
        return RanksAccession.of(builder, block).asParamBean()
    }

    fun getRanksAsync(
        builder: RanksAccession.Builder = RanksAccession.builder(),
        block: RanksAccession.Builder.() -> Unit
    ): LiveFuture<RanksAccession.Result> {
        return RanksAccession.of(builder, block).asFuture()
    }

    companion object {
        @JvmStatic
        fun of(context: Context): Repository {
            return Repository(context)
        }
    }
}
