/*
 * Built from a Context, it hands back a fresh AccountFormAccession on each getAccountFormAsync
 * call; the request runs only once asFuture is invoked.
 */
package com.alrivia.business.trade.account.oao.repo

import android.content.Context

class Repository private constructor(
    private val context: Context,
) {

    companion object {

        fun of(context: Context): Repository {
            return Repository(context)
        }
    }

    fun getAccountFormAsync(): AccountFormAccession {
        return AccountFormAccession.ofDefault()
    }
}
