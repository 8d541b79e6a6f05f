/*
 * Keeps one CachedItem per non-null id until clear is called; a null id gets a new, uncached item
 * on every call.
 */
package unnamed

object ItemCache {
    private val cache: HashMap<String, CachedItem> = HashMap()
    fun clear() {
        cache.clear()
    }

    fun getOrCreate(id: String?): CachedItem {
        if (id == null) return CachedItem(id)
        if (cache[id] == null) {
            cache[id] = CachedItem(id)
        }

        val item = cache[id]
        item?.updateId(id)
        return item!!
    }
}
