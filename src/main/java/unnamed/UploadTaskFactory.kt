/*
 * Chooses the upload task for a log cache: a MonitorMappedLogCache gets a MappedUploadTask and
 * every other cache gets a FileUploadTask. Both receive the same arguments unchanged and are
 * returned as a Runnable for the caller to run or schedule.
 */
package unnamed

import com.evtanix.android.monitor.uploads.buffer.message.MonitorMappedLogCache
import com.evtanix.android.monitor.uploads.task.FileUploadTask
import com.evtanix.android.monitor.uploads.task.MappedUploadTask
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogCache

object UploadTaskFactory {

    /**
     * 从消息对象获取上传任务
     */
    fun createUploadTask(
        cache: LogCache,
        userMd5: String,
        client: MessageSender,
        callback: CacheCallback<LogCache>,
        config: HandlerConfig,
        isCache: Boolean
    ): Runnable {
        return if (cache is MonitorMappedLogCache) {
            MappedUploadTask(cache, userMd5, client, callback, config, isCache)
        } else {
            FileUploadTask(cache, userMd5, client, callback, config, isCache)
        }
    }
}
