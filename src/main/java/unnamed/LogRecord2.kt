/*
 * A log entry that cannot be changed once built; format renders it as one line and includes the
 * logger name only when it is not empty.
 */
package unnamed

import com.global.oem.servicecomponent.log.LogLevel

/**
 * 日志记录
 */
class LogRecord2(
    // 记录器名称
    val loggerName: String,
    // 日志等级
    val level: LogLevel,
    // 日志标签
    val tag: String,
    // 日志内容
    val message: String,
    val timestamp: String
) {
    /**
     * With timestamp t, level name W, tag Net and message ok: empty loggerName gives "t W/Net:
     * ok"; loggerName L gives "t W/L -- Net: ok".
     */
    fun format(): String {
        if (loggerName.isEmpty()) {
            return "$timestamp ${level.name}/$tag: $message"
        }
        return "$timestamp ${level.name}/$loggerName -- $tag: $message"
    }
}
