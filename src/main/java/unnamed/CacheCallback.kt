/*
 * Receives a nullable result through two paths, onSuccess and onCacheResult.
 */
package unnamed

interface CacheCallback<T> {
    fun onSuccess(result: T?)

    fun onCacheResult(result: T?)
}
