/*
 * Holds up to 88 WebInfo records in an LRU cache keyed by toString, so records with equal strings
 * replace each other.
 */
package unnamed

import android.util.LruCache
import androidx.lifecycle.MediatorLiveData

object RecordCache {
    val liveData = MediatorLiveData<WebInfo>()
    private val cache: LruCache<String, WebInfo> = LruCache(88)

    fun addRecord(webInfo: WebInfo) {
        cache.put(webInfo.toString(), webInfo)
    }

    fun getAllRecords(): List<WebInfo> {
        // The snapshot lists least recently used first, so reversing it puts the most recently
        // used record first.
        return cache.snapshot().values.reversed()
    }
}
