/*
 * Uploads one log batch through a MessageSender, acting as both the Runnable and the request
 * callback. Subclasses supply url, payload, size and cleanup. On success it cleans up and reports
 * success. On a retryable failure it reposts itself after a delay; otherwise it hands the log back
 * through onCacheResult. Send and lost counts are reported only for batches that were not already
 * cached.
 */
package unnamed

import com.evtanix.android.monitor.utils.request.exception.NetErrorException
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogCache
import java.util.concurrent.TimeoutException

abstract class MonitorUploadTask(
    private val uploader: MessageSender,
    private val config: HandlerConfig,
    private val callback: CacheCallback<LogCache>,
    private val log: LogCache,
    private val cached: Boolean,
) : Runnable, RequestCallback2 {
    companion object {
        private const val TAG = "Monitor.UploadTask"
    }

    private var retryCount = 0

    abstract val url: String

    abstract val payload: String?

    abstract val size: Int

    abstract fun cleanup()

    private fun isRetryable(e: Exception?): Boolean {
        return e is NetErrorException || e is TimeoutException
    }

    override fun onFailure(e: Exception?) {
        LogWriter2.warn(
            TAG,
            "FileUploadTask failed! time:$retryCount, " +
                    " message:${e?.message}  ${log.getSize()}"
        )
        // Only NetErrorException and TimeoutException retry. With a retry count of 3, the task
        // sends up to four times before giving up.
        if (isRetryable(e) && retryCount < config.getRetryCount()) {
            retryCount++
            config.getHandler().postDelayed(this, config.getTimeoutMillis())
        } else {
            if (!cached) {
                MetricsReporter.reportMetric("apm_client_monitor_lost_count", size)
            }
            LogWriter2.debug(TAG, "FileUploadTask onFailure! ${log.name()}")
            callback.onCacheResult(log)
        }
    }

    override fun onSuccess() {
        LogWriter2.debug(TAG, "FileUploadTask success! ${log.name()} ${log.getSize()}")
        if (!cached) {
            MetricsReporter.reportMetric("apm_client_monitor_send_count", size)
        }
        cleanup()
        callback.onSuccess(log)
    }

    override fun run() {
        // An empty batch is handed back at once without sending.
        if (size == 0) {
            callback.onCacheResult(log)
            return
        }
        LogWriter2.debug(TAG, "FileUploadTask start!")
        try {
            // With a null payload nothing is sent and no callback fires.
            payload?.let {
                uploader.send(it, url, this)
            }
        } catch (outOfMemoryError: OutOfMemoryError) {
            LogWriter2.errorWithThrowable(TAG, outOfMemoryError, outOfMemoryError.message)
            LogWriter2.error(TAG, "run, OutOfMemoryError size:" + size)
            callback.onCacheResult(log)
            cleanup()
        }
    }
}
