/*
 * Returns read-only lists and maps, copying a mutable source first so later changes to it do not
 * show through. Empty input gives the shared empty list or map.
 */
package com.alrivia.business.common.util

import java.util.Collections

fun <E> Collection<E>.asUnmodifiableList(): List<E> {
    val currentData = if (this is List<E> && this !is MutableList) this else ArrayList(this)
    return currentData.let { if (it.isEmpty()) emptyList<E>() else Collections.unmodifiableList(it) }
}

@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V>.asUnmodifiableMap(): Map<K, V> {
    val map = if (this is MutableMap) HashMap(this) else this
    return map.let { if (it.isEmpty()) emptyMap<K, V>() else Collections.unmodifiableMap(it) } as Map<K, V>
}
