/*
 * A FileLogCache that keeps saved messages in a list and writes their serialised form through a
 * MappedWriter on the same file. It reads stored lines back as MonitorMappedLogMessage.
 */
package com.evtanix.android.monitor.uploads.buffer.message

import com.evtanix.android.monitor.utils.mmap.MappedWriter
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import java.io.File
import unnamed.ByteSink

class MonitorMappedLogCache(
    file: File?,
    val messages: MutableList<LogMessage>? = ArrayList()
): FileLogCache(file, messages) {

    /**
     * Created on the first use by any member, including close and name.
     */
    private val mappedWriter: ByteSink? by lazy { MappedWriter(file) }

    /**
     * Returns false when no writer is available or when tryWrite fails.
     */
    fun write(content: ByteArray?): Boolean {
        return mappedWriter?.tryWrite(content) ?: false
    }

    override fun close() {
        mappedWriter?.let {
            it.flush()
            it.close()
        }
    }

    override fun name(): String {
        return mappedWriter?.name() ?: "FileLogCache"
    }

    override fun parseLogMessageContent(line: String?): LogMessage? {
        return MonitorMappedLogMessage.parse(line)
    }

    /**
     * A null message returns true without writing anything. The method returns false only when the
     * writer is null. Each message's bytes are written first, and open is called after every
     * write.
     */
    override fun saveLogMessage(logMessage: LogMessage?): Boolean {
        if (logMessage != null) {
            messages?.add(logMessage)
        }
        mappedWriter?.let {
            if(logMessage != null) {
                val logMessageContent = logMessage.getLogMessageContent()
                it.write(logMessageContent?.toByteArray())
                it.open()
            }
        } ?: return false
        return true
    }
}
