/*
 * Upload task that turns a LogCache into a JSON array payload and uses the md5 as its url.
 * contents is built lazily on first use of payload or size from at most the first 60 cached
 * messages, skipping any that are not MonitorFileLogMessage. cleanup deletes the cache.
 */
package com.evtanix.android.monitor.uploads.task

import com.evtanix.android.monitor.uploads.buffer.message.MonitorFileLogMessage
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogCache
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CacheCallback
import unnamed.HandlerConfig
import unnamed.LogWriter2
import unnamed.MessageSender
import unnamed.MonitorUploadTask

/**
 *    Desc: log 上报 upload  task
 *
 */
class FileUploadTask(
    log: LogCache,
    private val md5: String,
    client: MessageSender,
    callback: CacheCallback<LogCache>,
    config: HandlerConfig,
    isCache: Boolean
) : MonitorUploadTask(client, config, callback, log, isCache) {
    override fun cleanup() {
        // 清除当前任务
        logCache.delete()
    }

    override val url: String
        get() = md5
    override val payload: String?
        get() = contents.toString()
    override val size: Int
        get() = contents.length()
    private val logCache: LogCache = log
    private val contents: JSONArray by lazy {
        val jsonArray = JSONArray()
        val logMessages = logCache.logMessages
        // Caps the batch at 60: a cache of 100 messages yields indices 0 to 59, and a null message
        // list yields an empty array.
        val logSize = min(logMessages?.size ?: 0, 60)
        for (index in 0 until logSize) {
            logMessages?.get(index).let { logMessage ->
                if (logMessage !is MonitorFileLogMessage) { // 内容格式检查
                    return@let
                }
                val msg: JSONObject = logMessage.getLogMessage()
                // JSONObject.length() counts keys, so this compares the key count with 524288;
                // such a message is logged as an error but is still put into the array.
                if (msg.length().toDouble() > (1024 * 512).toDouble()) {
                    LogWriter2.error("Monitor.FileUploadTask", "log size > ${(1024 * 512).toDouble()}. with ${msg.length()}")
                }
                jsonArray.put(msg)
            }
        }
        jsonArray
    }

    companion object
}
