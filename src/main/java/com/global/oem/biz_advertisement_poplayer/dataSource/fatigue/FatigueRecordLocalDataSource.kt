/*
 * Keeps per-page popup fatigue records in memory as a concurrent map from page id to pop id to
 * record, backed by a JSON file named with a fixed suffix. The map is read from the file once, by
 * whichever takes the lock first: the coroutine launched at construction or the first getCache
 * call. An update may replace one page's entry, then the whole map is rewritten to the file in the
 * background.
 */
package com.global.oem.biz_advertisement_poplayer.dataSource.fatigue

import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import unnamed.CoroutineHolder
import unnamed.CoroutineScopes
import unnamed.DispatcherProvider
import unnamed.FileUtils2
import unnamed.GsonUtils
import unnamed.PopLayerFile
import unnamed.PopupRecord

internal class FatigueRecordLocalDataSource : PopLayerFile() {

    /**
     * Volatile so a map published under the lock is seen by readers that skip the lock.
     */
    @Volatile
    private var cache: RecordMap? = null

    private val scope: CoroutineHolder = CoroutineScopes.create(DispatcherProvider.defaultDispatcher)

    init {
        unnamed.launch(scope) {
            // locks on this data source, as getCache does, and keeps a map already loaded there
            synchronized(this@FatigueRecordLocalDataSource) {
                if (cache == null) {
                    cache = loadFromFile()
                }
            }
        }
    }

    /**
     * The unlocked check skips locking once loaded; the second check stops a second file read when
     * the init coroutine got there first.
     */
    fun getCache(): ConcurrentHashMap<PageId, ConcurrentHashMap<PopId, PopupRecord>> {
        if (cache == null) {
            synchronized(this) {
                if (cache == null) {
                    cache = loadFromFile()
                }
            }
        }
        return cache!!
    }

    private fun ConcurrentHashMap<PopId, PopupRecord>.filterActive(): ConcurrentHashMap<PopId, PopupRecord> {
        return this.filterTo(ConcurrentHashMap<PopId, PopupRecord>()) { !it.value.isExpired() }
    }

    private fun loadFromFile(): RecordMap {
        val fileJson = FileUtils2.readText(fileWithSuffix(FILE_SUFFIX))
        if (fileJson == null) {
            ConcurrentHashMap<PageId, ConcurrentHashMap<PopId, PopupRecord>>()
        }

        val type = object : TypeToken<Map<PageId, Map<PopId, PopupRecord>>>() {}.type

        // A failed cast or a null parse leaves loaded null, so the method falls back to an empty
        // map.
        val loaded = GsonUtils.fromJson<Any>(fileJson, type) as? Map<PageId, Map<PopId, PopupRecord>>

        // to: Map<PageId, ConcurrentHashMap<PopId, PopupRecord>>
        val converted = loaded?.mapValues { (_, innerMap) ->
            ConcurrentHashMap(innerMap)
        }

        return converted?.let { ConcurrentHashMap<PageId, ConcurrentHashMap<PopId, PopupRecord>>(it) }
            ?: ConcurrentHashMap()
    }

    suspend fun updateRecordByPageId(
        pageId: PageId,
        popIdToRecord: ConcurrentHashMap<PopId, PopupRecord>
    ) {
        // Only maps of 100 or more entries replace the page's cached entry, minus expired records;
        // e.g. 120 records with 30 expired store 90. Smaller maps leave the cache as it is but
        // still trigger the write below.
        if (popIdToRecord.size >= 100) {
            val data = popIdToRecord.filterActive()
            unnamed.withContext(DispatcherProvider.tracer) {
                getCache()[pageId] = data
            }
        }

        // Launched in the class scope, so this function returns before the file is written.
        unnamed.launch(scope) {
            writeDataIntoLocalFile(getCache())
        }
    }

    suspend fun writeDataIntoLocalFile(record: RecordMap) {
        unnamed.withContext(DispatcherProvider.defaultDispatcher) {
            // Same type token as loadFromFile, so the written file reads back in the same shape.
            val type = object : TypeToken<Map<PageId, Map<PopId, PopupRecord>>>() {}.type
            val json = GsonUtils.toJson(record, type)
            FileUtils2.writeText(fileWithSuffix(FILE_SUFFIX), json)
        }
    }

    companion object {
        private const val FILE_SUFFIX = "_page_pop_fatigue.json"
    }
}
