/*
 * Gives callers one entry point for short links: of builds a Repository, and createShortLinkAsync
 * turns a builder block into a pending request.
 */
package com.alrivia.business.share.repo

import android.content.Context
import com.alrivia.lifecycle.LiveFuture

class Repository private constructor(private val context: Context) {

    companion object {

        @JvmStatic
        fun of(context: Context): Repository = Repository(context)

    }

    fun createShortLinkAsync(func: ShortLinkCreation.Builder.() -> Unit): LiveFuture<String> = ShortLinkCreation.of(func).asFuture()

}
