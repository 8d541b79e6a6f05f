/*
 * Keeps one page config in memory and persists it as JSON in the app's files directory.
 * Construction starts a background read of the stored file. updateLocalData sets the in-memory
 * value at once and saves it to disk in the background. lock stops the startup read from replacing
 * a newer value, and writeLock lets only one file write run at a time.
 */
package com.global.oem.biz_advertisement_poplayer.dataSource.page

import com.global.oem.biz_advertisement_poplayer.PopLayerManager
import com.google.gson.reflect.TypeToken
import java.io.File
import unnamed.CoroutineScopes
import unnamed.DispatcherProvider
import unnamed.FileUtils2
import unnamed.GsonUtils
import unnamed.PageConfig
import unnamed.PopLayerFile
import unnamed.launch
import unnamed.withContext

class PageConfigLocalDataSource : PopLayerFile() {
    /**
     * Volatile so readers on other threads see the newest config without taking lock.
     */
    @Volatile
    var cachedConfig: PageConfig? = null

    private val lock = Any()

    private val writeLock = Any()

    private val scope = CoroutineScopes.create(DispatcherProvider.defaultDispatcher)

    init {
        scope.launch {
            // Load the stored config once, keeping any value set by updateLocalData meanwhile
            val stored = readConfigFromFile()
            synchronized(lock) {
                if (cachedConfig == null) cachedConfig = stored
            }
        }
    }

    suspend fun updateLocalData(config: PageConfig) {
        synchronized(lock) {
            cachedConfig = config
        }
        // The write is launched only after the cache holds the new value, so callers see it before
        // it reaches disk.
        scope.launch {
            writeDataIntoLocalFile(config)
        }
    }

    private fun readConfigFromFile(): PageConfig? {
        val configFile = File(PopLayerManager.application.filesDir, "${popLayerDir}page_config.json")
        val content = FileUtils2.readText(configFile)
        // The as? cast yields null when parsing gives anything other than a PageConfig, so the
        // startup load leaves the cache empty.
        return GsonUtils.fromJson<Any>(content, object : TypeToken<PageConfig>() {}.type) as? PageConfig
    }

    private suspend fun writeDataIntoLocalFile(model: PageConfig) {
        withContext(DispatcherProvider.defaultDispatcher) {
            synchronized(writeLock) {
                val configFile = File(PopLayerManager.application.filesDir, "${popLayerDir}page_config.json")
                // Serializes the current cache, not the argument, so when two updates race, each
                // write stores the newest config; model is used only if the cache is null.
                val json = GsonUtils.toJson(cachedConfig ?: model, object : TypeToken<PageConfig>() {}.type)
                FileUtils2.writeText(configFile, json)
            }
        }
    }

    companion object
}
