/*
 * Keeps cache entries in memory, keyed by file name, filled from serialized TableDataCacheModel
 * files in the indicator_cache_data folder under the app cache directory. loadDataFromCache reads
 * the files on a background coroutine and returns at once, so entries show up in the map later. It
 * does nothing once the map holds any entry.
 */
package com.evtanix.android.biz_securities_indicator_fetcher.base.cache

import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppContext
import unnamed.DispatcherProvider
import unnamed.EmptyCoroutineScope
import unnamed.FetcherLogger
import unnamed.launch

object TableDataCacheManager {
    /**
     * The load coroutine writes entries from the default dispatcher rather than the caller's
     * thread.
     */
    private val cachedDataMap = ConcurrentHashMap<String, TableDataCacheModel>()

    private fun deserializeDataFromFile(cacheFile: File): TableDataCacheModel {
        FetcherLogger.debug("CacheManager", "deserializeDataFromFile : cacheFile=${cacheFile}")
        val inputStream = FileInputStream(cacheFile)
        val tableDataCacheModel = inputStream.use {
            val objectInputStream = ObjectInputStream(inputStream)
            // Closing the object stream also closes the file stream; the cast throws if the file
            // holds another type.
            objectInputStream.use { stream -> stream.readObject() as TableDataCacheModel }
        }
        FetcherLogger.debug("CacheManager", "deserializeDataFromFile, finished")
        return tableDataCacheModel
    }

    /**
     * Creates the folder if it is missing and maps a business key to a file of the same name.
     */
    private fun getCacheFile(business: String): File {
        val cacheDir = AppContext.getApplication().cacheDir
        val cacheFolder = File(cacheDir, "indicator_cache_data")
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs()
        }
        return File(cacheFolder, business)
    }

    fun loadDataFromCache() {
        // Only a non-empty map stops a new load, so calls made before the first entry arrives each
        // start a load.
        if (cachedDataMap.isNotEmpty()) {
            FetcherLogger.debug("CacheManager", "loadDataFromCache: cache has loaded")
            return
        }
        launch(EmptyCoroutineScope, DispatcherProvider.defaultDispatcher) {
            FetcherLogger.debug("CacheManager", "loadDataFromCache: start")
            try {
                val application = AppContext.getApplication()
                val cacheDir = application.cacheDir
                val cacheFolder = File(cacheDir, "indicator_cache_data")
                if (cacheFolder.isDirectory && cacheFolder.exists()) {
                    val files = cacheFolder.listFiles()
                    files?.forEach {
                        val fileName = it.name
                        // A file that fails to read is logged and skipped, so the other files
                        // still load.
                        try {
                            cachedDataMap[fileName] = deserializeDataFromFile(getCacheFile(fileName))
                        } catch (e: Exception) {
                            FetcherLogger.errorWithThrowable("CacheManager", "loadDataFromCache failed for $fileName", e)
                        }
                    }
                }
                FetcherLogger.debug("CacheManager", "loadDataFromCache: finished, cachedDataMap=${cachedDataMap}")
            } catch (e: Throwable) {
                FetcherLogger.errorWithThrowable("CacheManager", "loadDataFromCache failed", e)
            }
        }
    }
}
