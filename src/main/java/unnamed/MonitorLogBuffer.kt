/*
 * Monitor log buffer that writes each message into the current mapped cache first. When that write
 * fails, it flushes the cache before handing the message to the base buffer. It reports a
 * ten-second delay and filters out the file of the cache currently being written.
 */
package unnamed

import android.os.Handler
import com.evtanix.android.monitor.uploads.buffer.LoggerBuffer
import com.evtanix.android.monitor.uploads.buffer.message.MonitorMappedLogCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig
import java.io.FileFilter

class MonitorLogBuffer(
    appInfoConfig: AppInfoConfig?,
    client: MessageSender,
    uploadConfig: ExceptionLogConfig,
    userMd5: String,
    service: MessageBuffer<LogMessage>,
    scheduler: Handler
): LoggerBuffer(appInfoConfig, client,uploadConfig ,userMd5, service, scheduler) {

    companion object {
        private const val MONITOR_COMMON_LOGGER_TAG = "Monitor.LoggerBuffer"
    }

    override fun createFileFilter(): FileFilter {
        return FileFilter {
            it != null && it.name != currentLogCache?.name()
        }
    }

    override fun getDelayMillis() = 10 * 1000L

    override fun registerCache(cache: LogCache?) {
        cache?.close()
        super.registerCache(cache)
    }

    /**
     * Null messages are dropped silently. Both branches end in the base push; they differ only in
     * whether flushCache runs first.
     */
    override fun push(message: LogMessage?) {
        if (message != null) {
            if (isMappedEnough(message)) {
                LogWriter2.debug(MONITOR_COMMON_LOGGER_TAG, "Mapped is enough")
                super.push(message)
            } else {
                LogWriter2.debug(MONITOR_COMMON_LOGGER_TAG, "Mapped is not enough")
                flushCache()
                super.push(message)
            }
        }
    }

    /**
     * Creates the current cache if there is none, then writes the message bytes into it when it is
     * a MonitorMappedLogCache and returns that write's result. Any other cache type yields true
     * without writing.
     */
    fun isMappedEnough(message: LogMessage): Boolean {
        if (currentLogCache == null) {
            currentLogCache = createNextCache()
        }
        val logCache = currentLogCache
        return if (logCache is MonitorMappedLogCache) {
            val bytes = message.logMessageContent.toByteArray()
            return logCache.write(bytes)
        } else {
            true
        }
    }
}
