package com.alrivia.business.aime.repo

import org.json.JSONArray

/**
 * Maps each element in list order; an empty list yields an empty JSONArray.
 */
inline fun <T, R> List<T>.asJSONArray(block: (T) -> R): JSONArray {
    return JSONArray().apply {
        forEach { put(block(it)) }
    }
}
