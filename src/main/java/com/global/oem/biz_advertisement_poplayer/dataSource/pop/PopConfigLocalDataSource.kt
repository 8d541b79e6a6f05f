/*
 * Keeps a string-keyed map of pop configs, each with an expiry, and stores it as JSON in a file
 * named with the class's suffix. The map is loaded from disk once per instance, either by the
 * background job started at construction or by the first read of loadedCache. Both paths check for
 * null under a lock on the instance, so whichever runs first fills the map and the other reuses
 * it. removeExpired edits only the in-memory map, and writeIntoLocalFile persists a map passed in
 * by the caller.
 */
package com.global.oem.biz_advertisement_poplayer.dataSource.pop

import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import unnamed.CoroutineScopes
import unnamed.DispatcherProvider
import unnamed.FileUtils2
import unnamed.GsonUtils
import unnamed.PopLayerFile
import unnamed.PopsWithExpiration

class PopConfigLocalDataSource : PopLayerFile() {

    private val scope = CoroutineScopes.create(DispatcherProvider.defaultDispatcher)

    /**
     * Volatile so that the unlocked null check in loadedCache sees a map set by another thread.
     */
    @Volatile
    private var cache: ConcurrentHashMap<String, PopsWithExpiration>? = null

    val loadedCache: ConcurrentHashMap<String, PopsWithExpiration>
        get() {
            if (cache == null) {
                synchronized(this@PopConfigLocalDataSource) {
                    if (cache == null) {
                        cache = readPopConfig()
                    }
                }
            }
            // This is not null here because readPopConfig returns an empty map instead of null.
            return cache!!
        }

    /**
     * Removing through the map's own iterator is allowed on a ConcurrentHashMap even while other
     * threads write to it.
     */
    fun removeExpired() {
        val iterator = loadedCache.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.isExpired()) {
                iterator.remove()
            }
        }
    }

    init {
        // Load the stored config in the background
        unnamed.launch(scope) {
            synchronized(this@PopConfigLocalDataSource) {
                if (cache == null) {
                    cache = readPopConfig()
                }
            }
        }
    }

    /**
     * If the parse gives null, or a value that is not a mutable map, this returns an empty map;
     * otherwise the entries are copied into a concurrent map.
     */
    private fun readPopConfig(): ConcurrentHashMap<String, PopsWithExpiration> {
        val data = FileUtils2.readText(fileWithSuffix(SUFFIX)).let {
            GsonUtils.fromJson<Any>(it, object :
                TypeToken<Map<String, PopsWithExpiration>>() {
            }.type) as? MutableMap<String, PopsWithExpiration>
        } ?: return ConcurrentHashMap()
        return ConcurrentHashMap(data)
    }

    /**
     * Serializes with the same map type that readPopConfig parses, so a written file can be read
     * back.
     */
    suspend fun writeIntoLocalFile(data:ConcurrentHashMap<String, PopsWithExpiration>){
        unnamed.withContext(DispatcherProvider.defaultDispatcher) {
            FileUtils2.writeText(fileWithSuffix(SUFFIX),GsonUtils.toJson(data, object :
                TypeToken<Map<String, PopsWithExpiration>>() {}.type))
        }

    }

    companion object {
        private const val SUFFIX = "_pop_config.json"
    }

}
