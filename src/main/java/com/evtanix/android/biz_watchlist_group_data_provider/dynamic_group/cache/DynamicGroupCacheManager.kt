/*
 * Keeps an in-memory map of dynamic watchlist groups, keyed by query string and backed by a
 * per-user JSON file in the app cache directory. A background coroutine fills the map when the
 * object is first used and again after clear(). Public reads join that job before looking at the
 * map. When the new-format file is absent, an older per-user text file is parsed, converted and
 * written out in the new format through saveGroups. saveGroups writes the map's values to the
 * current file and returns 0 on success or 151 on failure.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group.cache

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtanix.android.biz_quote_base_api.Security
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import unnamed.AppContext
import unnamed.DispatcherProvider
import unnamed.EmptyCoroutineScope
import unnamed.GroupDataLogger
import kotlinx.coroutines.Job
import unnamed.TraceLogger
import unnamed.UserInfoHolder
import unnamed.launch
import unnamed.withContext

object DynamicGroupCacheManager {
    private const val TAG = "DynamicGroupCacheManager"

    private val gson: Gson = Gson()
    private var cacheFile: File? = null
    private var groupCache: ConcurrentHashMap<String, CacheDynamicGroup>? = null
    /**
     * Assigned in init before any public method can run, so the join calls in the readers always
     * have a job to wait on.
     */
    private lateinit var updateJob: Job

    init {
        updateFromCache()
    }

    /**
     * On a user switch: drops the previous user's cached groups and loads the current user's
     * cache file (named by the user id) in the background.
     */
    fun clear() {
        updateJob.cancel()
        // Both fields are nulled before a new load starts, so readers that join the new job see
        // either the current user's data or null, never the previous user's.
        groupCache = null
        cacheFile = null
        updateFromCache()
    }

    private fun updateFromCache() {
        updateJob = EmptyCoroutineScope.launch(DispatcherProvider.defaultDispatcher) {
            try {
                val cacheDir = AppContext.context().cacheDir
                val dynamicGroupCacheDir = File(cacheDir, "dynamic_group_cache")
                if (!dynamicGroupCacheDir.exists()) {
                    dynamicGroupCacheDir.mkdirs()
                }

                // The file is named by the user id, so user "42" maps to
                // dynamic_group_cache/42.json.
                val fileName = UserInfoHolder.getUserId() + ".json"
                cacheFile = File(dynamicGroupCacheDir, fileName)
                val groupFromCache = getQueryGroupMapFromCache()
                // A null result from a failed read becomes an empty map, so groupCache is non-null
                // once this line runs.
                groupCache = ConcurrentHashMap(groupFromCache ?: emptyMap())

                // Migration runs only when the new file is absent; the map loaded just above is
                // then empty.
                if (cacheFile?.exists() == false) {
                    tryGetCacheFromOld(cacheDir)
                } else {
                    GroupDataLogger.debug(
                        TAG,
                        "updateFromCache:cacheFile exist=${cacheFile?.absolutePath}"
                    )
                }
            } catch (throwable: Throwable) {
                // After a failure here groupCache may still be null, and the readers then return
                // null.
                GroupDataLogger.errorWithCode(
                    TAG,
                    -1001,
                    "getCacheFile error", throwable
                )
            }
        }
    }

    // Migrates the old per-user cache file into the current cache format.
    private suspend fun tryGetCacheFromOld(cacheDir: File) =
        withContext(DispatcherProvider.defaultDispatcher) {
            GroupDataLogger.debug(TAG, "tryGetCacheFromOld")
            val oldCacheFileName = UserInfoHolder.getUserId() + "_stockgroup_cache_v2.txt"
            val oldCacheFile = File(cacheDir, oldCacheFileName)
            if (oldCacheFile.exists() == false) {
                GroupDataLogger.debug(
                    TAG,
                    "tryGetCacheFromOld:old cache not exist=${oldCacheFile.absolutePath}"
                )
                return@withContext
            }
            val json = FileReader(oldCacheFile).use {
                it.readText()
            }
            // The old file stores the groups as a JSON string under one key, which is parsed a
            // second time below; a null parse result falls back to an empty list.
            val queryStocksMapKey: String = JSONObject(json).optString("query_stocks_map_key")
            val oldGroups =
                gson.fromJson<List<OldCacheDynamicGroup>>(
                    queryStocksMapKey,
                    object : TypeToken<List<OldCacheDynamicGroup>>() {}.type
                ) ?: emptyList()

            // Old entries whose conversion returns null are dropped.
            val groups = oldGroups.mapNotNull {
                it.toNewCacheDynamicGroup()
            }
            // If two groups share a queryData, associateBy keeps the last one.
            val map = groups.associateBy {
                it.queryData
            }
            // Replaces the empty map from the failed new-format lookup. Saving right after creates
            // the new file, so later loads skip migration.
            groupCache = ConcurrentHashMap(map)
            saveGroups()
            GroupDataLogger.debug(
                TAG,
                "dynamicGroupJson=${queryStocksMapKey}"
            )
        }

    suspend fun getUpdateTime(queryData: String): Long? {
        // Waits until loading finishes or is cancelled, so the map is not read while it is still
        // being filled.
        updateJob.join()
        return groupCache?.get(queryData)?.updateTimeData
    }

    suspend fun getGroupSecurities(queryData: String): List<Security>? {
        updateJob.join()
        val cacheDynamicGroup = groupCache?.get(queryData)
        // Returns null when there is no group or no stock data. A group with an empty stock list
        // yields an empty list instead.
        val stockDataList = cacheDynamicGroup?.stockData ?: return null
        val result = ArrayList<Security>()
        for (stockData in stockDataList) {
            // Codes that createOrNull rejects are skipped, so the result can be shorter than
            // stockData.
            val security = Security.createOrNull(
                stockData.stockCode,
                stockData.marketId
            ) ?: continue
            result.add(security)
        }
        return result
    }

    private suspend fun getQueryGroupMapFromCache(): Map<String, CacheDynamicGroup>? =
        withContext(DispatcherProvider.defaultDispatcher) {
            // A missing file gives an empty map; null is returned only when reading or parsing
            // throws.
            if (cacheFile?.exists() == false) return@withContext emptyMap()
            return@withContext try {
                FileReader(cacheFile).use {
                    val groups =
                        gson.fromJson<List<CacheDynamicGroup>>(
                            it,
                            object : TypeToken<List<CacheDynamicGroup>>() {}.type,
                        )
                    groups ?: emptyList()
                }.associateBy {
                    it.queryData
                }
            } catch (throwable: Throwable) {
                GroupDataLogger.errorWithCode(
                    TAG,
                    -1001,
                    "getQueryGroupMapFromCache: failed",
                    throwable
                )
                null
            }

        }

    suspend fun saveGroups() = withContext(DispatcherProvider.defaultDispatcher) {
        return@withContext try {
            // Serialises every cached group as one JSON array and overwrites the whole file.
            val content = gson.toJson(groupCache?.values)
            FileWriter(cacheFile).use { writer ->
                writer.write(content)
            }
            0
        } catch (throwable: Throwable) {
            GroupDataLogger.errorWithThrowable(TAG, "saveGroups failed", throwable)
            val stack = Log.getStackTraceString(throwable)
            TraceLogger.reportException(
                "saveGroups",
                stack
            )
            151
        }
    }
}
