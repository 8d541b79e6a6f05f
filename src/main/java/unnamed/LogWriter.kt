package unnamed

import com.zenvivo.android.middleware.logger.event.Level

/**
 * One output of the XLog loggers (logcat, a debug file, the log upload module): takes each record
 * with its level, tag and formatted message.
 */
interface LogWriter {
    fun log(level: Level, tag: String, formattingTuple: FormattingTuple)
}
