/*
 * Shares one Gson instance and converts lists into a JSONArray by mapping each element in order.
 */
package com.alrivia.business.aime.repo

import com.google.gson.Gson
import org.json.JSONArray

internal object Repositories {

    internal val GSON = Gson()
}

inline fun <T, R> List<T>.asJSONArray(block: (T) -> R): JSONArray {
    return JSONArray().apply {
        forEach { put(block(it)) }
    }
}
