/*
 * Stores each computed value by key; a stored null is computed again on every call.
 */
package unnamed

class ValueCache {

    private val cache = mutableMapOf<String, Any?>()

    fun <T> getOrPut(key: String, defaultValue: () -> T): T {
        return cache.getOrPut(key, defaultValue) as T
    }
}
