/*
 * Holds an immutable url and optional path for a short-link request, filled in through Builder,
 * either by of's block or by copying an instance via url or path, and asFuture sends them through
 * HttpService.
 */
package com.alrivia.business.share.repo

import androidx.annotation.CheckResult
import com.alrivia.business.common.lifecycle.asLiveOptional
import com.alrivia.lib_http.Api
import com.alrivia.lifecycle.LiveFuture

class ShortLinkCreation private constructor(builder: Builder) {

    val url = builder.url

    val path = builder.path

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        fun of(func: Builder.() -> Unit): ShortLinkCreation = builder().apply(func).build()

        @JvmStatic
        fun ofDefault(): ShortLinkCreation = builder().build()

    }

    class Builder {

        /**
         * 链接
         */
        var url = ""

        /**
         * 短链 后缀
         */
        var path: String? = null

        constructor()

        constructor(source: ShortLinkCreation) {
            url = source.url
            path = source.path
        }

        fun build(): ShortLinkCreation {
            return ShortLinkCreation(this)
        }

    }

    /**
     * Sends url always and uid only when path is non-null, e.g. url "a" with path null posts just
     * url=a; the cast holds because null values were filtered out, and a reply with null data
     * fails the stream with a NullPointerException.
     */
    fun asFuture(): LiveFuture<String> {
        @Suppress("UNCHECKED_CAST")
        val observable = Api.getApiService(HttpService::class.java)
            .postShortLink(mapOf("url" to url, "uid" to path).filterValues { it != null } as Map<String, String>)
            .map { it.data!! }
        return LiveFuture.ofInstant(observable.asLiveOptional())
    }

    /**
     * Returns a copied Builder rather than a new ShortLinkCreation, so callers must call build to
     * use the change.
     */
    @CheckResult
    fun path(path: String): Builder = Builder(this).apply {
        this.path = path
    }

    @CheckResult
    fun url(url: String): Builder = Builder(this).apply {
        this.url = url
    }

}
