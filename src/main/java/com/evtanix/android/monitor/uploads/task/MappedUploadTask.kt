/*
 * Upload task that collects the AggregationParam of each MonitorMappedLogMessage in a LogCache and
 * sends them as Gson JSON, using the md5 as its url; cleanup deletes the cache.
 */
package com.evtanix.android.monitor.uploads.task

import com.evtanix.android.monitor.aggregator.AggregationParam
import com.evtanix.android.monitor.uploads.buffer.message.MonitorMappedLogMessage
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogCache
import unnamed.CacheCallback
import unnamed.GsonUtil3
import unnamed.HandlerConfig
import unnamed.MessageSender
import unnamed.MonitorUploadTask

/**
 *    Desc: metrics 上报 upload  task
 *
 */
class MappedUploadTask(
    log: LogCache,
    private val md5: String,
    client: MessageSender,
    callback: CacheCallback<LogCache>,
    config: HandlerConfig,
    isCache: Boolean
) : MonitorUploadTask(
    client,
    config, callback, log, isCache
) {

    override fun cleanup() {
        // 清除当前任务
        logCache.delete()
    }

    override val url: String
        get() = md5
    override val payload: String?
        get() {
            // With no collected params, payload is null rather than an empty JSON array, and size
            // reports 0.
            if (content.isEmpty()) return null
            return GsonUtil3.toJson(content)
        }
    override val size: Int
        get() = content.size

    private val logCache: LogCache = log

    /**
     * Built once, on first access. Messages of other types and those with a null message are
     * skipped, so size can be below the cache's message count.
     */
    private val content: List<AggregationParam> by lazy {
        val contentList = mutableListOf<AggregationParam>()
        logCache.logMessages.forEach {
            if (it !is MonitorMappedLogMessage) return@forEach
            it.message?.let { logBean ->
                contentList.add(logBean)
            }
        }
        contentList
    }
}
