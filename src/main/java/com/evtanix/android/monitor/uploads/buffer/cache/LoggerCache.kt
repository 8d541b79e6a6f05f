/*
 * Scans a cache directory of log files and schedules an upload for each one a filter accepts. Each
 * accepted file becomes a LogCache through the factory, is loaded, and, if it holds messages, gets
 * an upload task posted on the scheduler handler. The shared idleHandleLogCacheMap, keyed by cache
 * name, marks caches already taken so a repeated scan does not post them twice. A cache skipped
 * while offline loses its mark. start and stop pass the retention config's expiry and maximum
 * count to FileUtils for the same directory.
 */
package com.evtanix.android.monitor.uploads.buffer.cache

import android.os.Handler
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCacheFactory
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogCache
import com.zenvivo.android.b2c.logger.lognetcore.utils.FileUtils
import java.io.File
import java.io.FileFilter
import java.util.concurrent.ConcurrentHashMap
import unnamed.CacheCallback
import unnamed.FileScanner
import unnamed.HandlerConfig
import unnamed.LogWriter2
import unnamed.MessageSender
import unnamed.NetworkUtils2
import unnamed.RetentionConfig
import unnamed.UploadTaskFactory
import unnamed.HxMonitor

class LoggerCache(
    private val cacheDirectory: String,
    private val scheduler: Handler,
    private val client: MessageSender,
    private val config: RetentionConfig,
    private val fileLogCacheFactory: FileLogCacheFactory,
    private val idleHandleLogCacheMap: ConcurrentHashMap<String, LogCache>,
    private val callback: CacheCallback<LogCache>
): FileScanner {

    /**
     * Hands the scheduler to upload tasks, so the tasks created in createUploadTask work on the
     * same Handler that this class posts them to.
     */
    private val uploadTaskConfig: HandlerConfig by lazy {
        object : HandlerConfig {
            override fun getHandler(): Handler {
                return scheduler
            }
        }
    }

    override fun start() {
        FileUtils.deleteOutExpiresFile(cacheDirectory, config.expirationMillis)
    }

    /**
     * Runs the scan over the entries directly inside cacheDirectory. A missing directory, or a
     * listFiles result that is null (not a directory, or an I/O error) or empty, ends the scan
     * without any effect.
     */
    override fun setFilter(filter: FileFilter) {
        val file = File(cacheDirectory)
        if (!file.exists()) {
            return
        }
        val files = file.listFiles()
        if (files == null || files.isEmpty()) {
            return
        }
        for (file in files) {
            if (filter.accept(file)) {
                uploadCacheFile(file)
            } else {
                LogWriter2.debug(TAG, "uploadLoggerCache filter")
            }
        }
    }

    override fun stop() {
        FileUtils.checkAndDeleteCacheFile(cacheDirectory, config.maxCount)
    }

    /**
     * Null caches are ignored. A later cache with the same name replaces the earlier entry.
     */
    private fun addIdleCache(logCache: LogCache?) {
        logCache?.let {
            idleHandleLogCacheMap[it.name()] = it
        }
    }

    private fun createUploadTask(cache: LogCache, userMd5: String): Runnable {
        return UploadTaskFactory.createUploadTask(cache, userMd5, client, callback, uploadTaskConfig, true)
    }

    /**
     * Takes the text before the first "-" of the name, so "abc-123-x" gives "abc" and a name with
     * no "-" is returned whole. Only a null name gives null.
     */
    private fun parseUserMd5(fileName: String?): String? {
        if (fileName == null) {
            return fileName
        }
        val strNames = fileName.split("-")
        if (strNames.isEmpty()) {
            return null
        }
        return strNames[0]
    }

    /**
     * Check if the log has been upload
     *
     * @param logCache the log will be checked
     * @return if log has uploaded
     */
    private fun isAlreadyHandled(logCache: LogCache?): Boolean {
        // A cache counts as handled once its name is a key in the map. Entries are removed only when
        // a cache is skipped offline, so a repeated scan skips the rest.
        return logCache != null && idleHandleLogCacheMap[logCache.name()] != null
    }

    /**
     * Entry point for one file. The factory result may be null, which uploadLogCache handles.
     */
    fun uploadCacheFile(cacheFile: File) {
        LogWriter2.debug(TAG, "ElkLoggerService.uploadLoggerCache() cacheFile= " + cacheFile.absolutePath)
        val cache = fileLogCacheFactory.create(cacheFile)
        uploadLogCache(cache)
    }

    private fun uploadLogCache(loggerCache: LogCache?) {
        if (loggerCache == null) {
            return
        }
        if (isAlreadyHandled(loggerCache)) {
            return
        }
        // Loads the file contents so that size reflects the stored messages before the empty
        // check.
        loggerCache.loadLogCache()
        if (loggerCache.size > 0) {
            // Registered before the network check; a cache skipped while offline is unregistered
            // again so a later scan retries it.
            addIdleCache(loggerCache)

            val userMd5 = parseUserMd5(loggerCache.name())
            // Reached only when the cache name is null. The file is deleted rather than uploaded,
            // but it stays marked in the map.
            if (userMd5 == null) {
                LogWriter2.warn(TAG, "uploadLoggerMessages() userMd5.isNullOrEmpty()")
                loggerCache.delete()
            } else {
                postUpload(loggerCache, userMd5)
            }
        } else {
            // Empty caches are deleted without being marked, so nothing of them remains for a
            // later scan.
            loggerCache.delete()
            LogWriter2.warn(TAG, "uploadLoggerMessages() isAlreadyHandleLog. ")
        }
    }

    /**
     * Needs a connection. Without one, the mark is removed so the next scan can retry the file,
     * which is kept.
     */
    private fun postUpload(loggerCache: LogCache, userInfoMd5: String) {
        if (!NetworkUtils2.isConnected(HxMonitor.instance?.application)) {
            LogWriter2.warn(TAG, "!HXNetworkUtils.isConnected")
            idleHandleLogCacheMap.remove(loggerCache.name())
            return
        }
        if (loggerCache.size == 0) {
            LogWriter2.warn(TAG, "cache == null || cache.size == 0")
            return
        }
        LogWriter2.debug(TAG, "upload cache file, filename:" + loggerCache.name())
        // Only queues the task. Loading is already done, and the upload itself runs later on the
        // handler's thread.
        scheduler.post(createUploadTask(loggerCache, userInfoMd5))
    }

    companion object {
        private const val TAG = "Monitor.LoggerCache"
    }
}
