/*
 * File-backed log cache that turns stored lines back into messages by overriding the line parser
 * with MonitorFileLogMessage.parse.
 */
package unnamed

import com.evtanix.android.monitor.uploads.buffer.message.MonitorFileLogMessage
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage

import java.io.File

class MonitorFileLogCache : FileLogCache {
    /**
     * Starts with an empty message list unless existing messages are passed.
     */
    constructor(file: File?, logMessages: List<LogMessage> = ArrayList()) : super(file, logMessages)

    override fun parseLogMessageContent(line: String?): LogMessage? {
        return MonitorFileLogMessage.parse(line)
    }
}
