package com.welvevik.android.content

/**
 * An polyfill implementation from Java 8 for android Android API 23 below.
 */
fun <K, V> MutableMap<K, V>.computeIfAbsentApi23(key: K, mappingFunction: (K) -> V): V {
    // A key mapped to null counts as absent, so the mapping function runs again and its result
    // overwrites the entry.
    val value = this[key]
    return if (value == null) {
        val newVal = mappingFunction(key)
        this[key] = newVal
        newVal
    } else {
        value
    }
}
