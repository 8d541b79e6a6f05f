/*
 * Collects log messages into a current file-backed cache and rotates it out for upload by a task
 * posted on the scheduler Handler. Each created cache is registered by name in logCacheMap and
 * dropped from it once the task reports back through onCacheResult or onSuccess. A LoggerCache
 * scanner, built lazily and started after a delay by close, sweeps the log directory. When the
 * device is offline, clear posts no upload and leaves messages on disk.
 */
package com.evtanix.android.monitor.uploads.buffer

import android.os.Handler
import com.evtanix.android.monitor.uploads.buffer.cache.LoggerCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCacheFactory
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig
import com.zenvivo.android.b2c.logger.lognetcore.utils.FileUtils
import java.io.File
import java.io.FileFilter
import java.util.concurrent.ConcurrentHashMap
import unnamed.CacheCallback
import unnamed.DefaultFileLogCacheFactory
import unnamed.ExceptionLogConfig
import unnamed.FileScanner
import unnamed.HandlerConfig
import unnamed.HxMonitor
import unnamed.LogWriter2
import unnamed.MessageBuffer
import unnamed.MessageQueue
import unnamed.MessageSender
import unnamed.NetworkUtils2
import unnamed.RetentionConfig
import unnamed.UniqueFiles
import unnamed.UploadTaskFactory

/** 缓存消息，定时批量提交 */
open class LoggerBuffer(
    private val logConfig: AppInfoConfig?,
    private val client: MessageSender,
    private var uploadConfig: ExceptionLogConfig,
    private val userMd5: String,
    private val service: MessageBuffer<LogMessage>,
    private val scheduler: Handler
) : MessageQueue<LogMessage>, CacheCallback<LogCache> {

    /**
     * The factory comes from the app config when one is given, otherwise the default is used. It
     * is shared by createNextCache and the scanner.
     */
    private var cacheFactory: FileLogCacheFactory = logConfig?.newFileLogCacheFactory() ?: DefaultFileLogCacheFactory()

    protected var currentLogCache: LogCache? = null

    /**
     * Registry of live caches keyed by name and also handed to LoggerCache. Removing an entry here
     * is how a cache is released.
     */
    private val logCacheMap = ConcurrentHashMap<String, LogCache>(64)

    /**
     * This runs before any lazy value is read, so the log directory already exists when the first
     * cache file is created.
     */
    init {
        createCacheDir()
    }

    /** 处理日志的队列 */
    private val logCacheLazy = lazy {
        // Retention limits are copied from uploadConfig on first access only, so later changes are
        // not seen by the scanner.
        val retentionConfig = RetentionConfig()
        retentionConfig.expirationMillis = uploadConfig.expireMillis
        retentionConfig.maxCount = uploadConfig.maxLogCount

        LoggerCache(
            uploadConfig.logPath,
            scheduler,
            client,
            retentionConfig,
            cacheFactory,
            logCacheMap,
            this
        )
    }

    private val uploadTaskConfigLazy = lazy {
        // Retry count and timeout are read from uploadConfig on every call, unlike the scanner's
        // retention limits.
        object : HandlerConfig {
            override fun getRetryCount(): Int {
                return uploadConfig.retryCount
            }

            override fun getTimeoutMillis(): Long {
                return uploadConfig.delayMillis
            }

            override fun getHandler(): Handler {
                return scheduler
            }
        }
    }

    open fun getDelayMillis(): Long = TIME_FLUSH_MIN_INTERVAL

    open fun createFileFilter(): FileFilter = FileFilter { it.isFile }

    /**
     * Takes a finished cache out of the registry and clears its in-memory messages.
     */
    override fun onCacheResult(cache: LogCache?) {
        if (cache != null) {
            // 从队列中移除
            removeCache(cache)
            cache.getLogMessages()?.clear()
        }
    }

    override fun onSuccess(cache: LogCache?) {
        if (cache != null) {
            // 从队列中移除
            removeCache(cache)
        }
    }

    /** 处理单条消息 */
    override fun push(message: LogMessage?) {
        if (message != null) {
            message.applyLogger(logConfig)
            // The first pushed message lazily opens a cache file.
            if (currentLogCache == null) {
                currentLogCache = createNextCache()
            }
            // After 60 messages further ones are discarded, but the batch check still runs, so a
            // batch size below 60 triggers service.clear first.
            if (size < MAX_SAVE_SIZE) {
                currentLogCache?.saveLogMessage(message)
            }
            checkCacheLimit()
        }
    }

    /** 当前队列大小 */
    override val size: Int
        get() = currentLogCache?.getSize() ?: 0

    /** 调度一次上报 */
    override fun close() {
        scheduleUpload()
    }

    /**
     * 延迟启动缓存扫描
     */
    fun scheduleUpload() {
        // Runs once after getDelayMillis, 3000 ms by default. The scanner is started first and
        // then given the file filter.
        scheduler.postDelayed(object : Runnable {
            override fun run() {
                logCache?.run {
                    start()
                }
                logCache?.setFilter(createFileFilter())
            }
        }, getDelayMillis())
    }


    /**
     * 停止定时任务并上传当前缓存
     */
    override fun clear() {
        stopScheduledTasks()
        // When offline, a cache holding more than 50 messages is rotated out and unregistered so
        // its file stays on disk; smaller ones keep filling.
        if (!NetworkUtils2.isConnected(HxMonitor.instance?.application)) {
            LogWriter2.warn(TAG, "!HXNetworkUtils.isConnected")
            if (size > MAX_TEMP_SIZE) {
                removeCache(rotateCache())
            }
            return
        }

        // An empty or missing current cache means nothing to send, so no rotation happens.
        if (currentLogCache?.getSize() ?: 0 == 0) {
            LogWriter2.warn(TAG, "cache.size == 0")
            return
        }

        LogWriter2.debug(TAG, "upload currentLogCache:" + currentLogCache?.name())

        // The new cache is swapped in before the upload is posted, so messages pushed during the
        // upload go to the new file.
        val cache = rotateCache()
        if (cache == null || cache.getSize() == 0) {
            LogWriter2.warn(TAG, "cache == null || cache.size == 0")
            return
        }
        scheduler.post(buildUploadTask(cache, userMd5))
    }

    open fun registerCache(cache: LogCache?) {
        if (cache != null) {
            logCacheMap[cache.name()] = cache
        }
    }

    fun stopScheduledTasks() {
        logCache?.run {
            stop()
        }
    }

    fun createCacheDir() {
        val logFileDirectory = File(uploadConfig.logPath)
        FileUtils.checkAndMakeDir(logFileDirectory)
    }

    fun checkCacheLimit() {
        // With a batch size of 20, the 21st message makes this true, and every later push repeats
        // the call until the cache is rotated.
        if ((currentLogCache?.getSize() ?: 0) > uploadConfig.batchSize) {
            service.clear()
        }
    }

    fun createNextCache(): LogCache {
        val nextFile = UniqueFiles.timestampedFile(uploadConfig.logPath, userMd5)
        LogWriter2.debug(TAG, "createNextLoggerCache :" + nextFile.absoluteFile)
        return cacheFactory.create(nextFile).also {
            // Each new cache is registered under its name as soon as it is made.
            registerCache(it)
        }
    }

    /**
     * Passes this buffer as the callback along with the lazily built retry and timeout config.
     */
    fun buildUploadTask(cache: LogCache, userId: String): Runnable {
        return UploadTaskFactory.createUploadTask(
            cache,
            userId,
            client,
            this,
            uploadTaskConfig,
            false
        )
    }

    /**
     * Moves on to a new cache. The old one is uploaded now, or, offline, unregistered so that the
     * directory scan uploads it later.
     */
    fun flushCache() {
        val cache = rotateCache() ?: return
        if (cache.getSize() > 0 && NetworkUtils2.isConnected(HxMonitor.instance?.application)) {
            scheduler.post(buildUploadTask(cache, userMd5))
        } else {
            // An empty cache is also only unregistered here, not uploaded.
            removeCache(cache)
        }
    }

    fun removeCache(cache: LogCache?) {
        if (cache != null) {
            logCacheMap.remove(cache.name())
        }
    }

    fun rotateCache(): LogCache? {
        val rotated = currentLogCache
        // createNextCache already registers the new cache, so the next line only rewrites the same
        // map entry.
        currentLogCache = createNextCache()
        registerCache(currentLogCache)
        return rotated
    }

    /**
     * Reading this builds the LoggerCache if it does not exist yet, so calling stopScheduledTasks
     * before any upload also creates the scanner.
     */
    private val logCache: FileScanner?
        get() = logCacheLazy.value

    companion object {
        private val TAG = "Monitor.LoggerBuffer"

        /**
         * Default delay in milliseconds before the scanner starts.
         */
        const val TIME_FLUSH_MIN_INTERVAL = 3 * 1000L

        const val MAX_TEMP_SIZE = 50

        const val MAX_SAVE_SIZE = 60
    }

    private val uploadTaskConfig: HandlerConfig
        get() = uploadTaskConfigLazy.value
}
