/*
 * Rebuilds a URL with a new query and converts between maps and ampersand-joined key=value text,
 * without URL encoding.
 */
package com.alrivia.business.common.http

import androidx.annotation.CheckResult
import java.net.URL
import java.util.stream.Collectors

@CheckResult
fun URL.query(query: String?): URL {
    return URL(
        protocol, host, port, StringBuilder().apply {
            append(path)
            // Only the path is reused, so the old query is never kept; a null or empty query
            // leaves none.
            if (!query.isNullOrEmpty()) {
                append("?").append(query)
            }
            if (!ref.isNullOrEmpty()) {
                append("#").append(ref)
            }
        }.toString(),
    )
}

fun Map<String, Any>.asQuery(): String {
    return entries.joinToString(separator = "&") { entry ->
        "${entry.key}=${entry.value}"
    }
}

fun String.asMap(): Map<String, String> {
    // Empty segments are skipped, x=y=z gives x to y=z, a bare key maps to an empty string, and
    // duplicate keys keep the last value.
    return split("&")
        .filter { it.isNotEmpty() }
        .stream()
        .map {
            val list = it.split("=", limit = 2)
            list[0] to list.getOrElse(1) { "" }
        }
        .collect(Collectors.toMap<Pair<String, String>, String, String>({ it.first }, { it.second }, { _, last -> last }))
}
