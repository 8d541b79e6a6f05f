/*
 * Caches one XLog adapter per logger name and pushes level and file-write settings to them. New
 * adapters share a single debug file writer and get a file logger only when XLogHelper is ready.
 * They start with the current level and write flag. Later changes always update the stored field
 * but reach existing adapters only while XLogHelper is ready.
 */
package unnamed

import android.util.Log
import com.global.oem.servicecomponent.log.XLogHelper
import com.global.oem.servicecomponent.log.core.XLogNamedLoggerAdapter
import com.global.oem.servicecomponent.log.core.XLogOutputWriteLogger
import com.zenvivo.android.middleware.logger.event.Level
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class XLogLoggerFactory(private var level: Level, debugLogFile: File?) : LoggerFactory2 {
    private val loggers: MutableMap<String, XLogNamedLoggerAdapter> = ConcurrentHashMap()
    private val fileWriter = XLogOutputWriteLogger(debugLogFile)

    var isWriteFileEnabled = true
        private set

    /**
     * Shares the instance lock with getLogger and setLevel, so no adapter is created partway
     * through this update.
     */
    @Synchronized
    fun setEnableWriteFile(enable: Boolean) {
        Log.e("XLogLoggerFactory", "setEnableWriteFile($enable)")
        isWriteFileEnabled = enable
        if (loggers.isEmpty()) return
        loggers.values.forEach {
            // While XLogHelper is not ready, existing adapters keep their old flag even though the
            // field has changed.
            if (XLogHelper.isReady()) it.enabled = enable
        }
    }

    /**
     * Not synchronized; this toggles the one writer that every adapter shares, so all adapters
     * change at once.
     */
    fun setDebugWriteEnabled(write: Boolean) {
        fileWriter.enabled = write
    }

    @Synchronized
    override fun getLogger(name: String): Logger5 {
        // Lookup and insert run under the lock, so each name maps to a single adapter.
        var adapter = loggers[name]
        if (adapter == null) {
            adapter = XLogNamedLoggerAdapter(name)

            adapter.outputWriteLogger = fileWriter

            // An adapter created before XLogHelper is ready gets no file logger, and nothing in
            // this class adds one later.
            if (XLogHelper.isReady()) {
                adapter.createFileLogger(name)
            }

            adapter.level = level
            adapter.enabled = isWriteFileEnabled
            loggers[name] = adapter
        }
        return adapter
    }

    @Synchronized
    override fun setLevel(level: Level) {
        Log.e("XLogLoggerFactory", "setLevel(${level.name})")
        this.level = level
        if (loggers.isEmpty()) return

        // As with the write flag, existing adapters get the new level only while XLogHelper is
        // ready.
        loggers.values.forEach {
            if (XLogHelper.isReady()) it.level = level
        }
    }
}
