/*
 * Turns a nullable raw response E into a nullable parsed T, and implementations may throw any
 * Throwable.
 */
package com.alrivia.lib_http.parser

interface IResponseParser<T, E> {
    @Throws(Throwable::class)
    fun onParseResponse(response: E?): T?
}
