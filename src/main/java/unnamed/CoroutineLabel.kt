/*
 * A coroutine context element that carries a name string, stored under its companion Key, with
 * equality and hashing based only on that name.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 协程标签
 */
class CoroutineLabel(
    val name: String
) : AbstractCoroutineContextElement(Key) {
    override fun toString(): String {
        return "CoroutineName($name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CoroutineLabel && name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * Companion that acts as the context key, so context[CoroutineLabel] returns this element.
     */
    companion object Key : CoroutineContext.Key<CoroutineLabel>
}
