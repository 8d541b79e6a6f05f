/*
 * Fans each log record out to up to three outputs: an optional file logger, Android logcat and an
 * optional XLogOutputWriteLogger. The level checks callers see always report true, while write
 * still consults the parent's level switches for logcat alone. The file logger stays null until
 * createFileLogger runs, and enabled gates only that file path.
 */
package com.global.oem.servicecomponent.log.core

import android.util.Log
import com.global.oem.servicecomponent.log.XLogHelper
import com.zenvivo.android.middleware.logger.core.NamedLoggerAdapter
import com.zenvivo.android.middleware.logger.event.Level
import unnamed.FormattingTuple
import unnamed.LogWriter
import unnamed.LoganLogger

class XLogNamedLoggerAdapter(name: String) : NamedLoggerAdapter(name) {
    /**
     * Logcat output uses the adapter name as the Android tag, and the record's own tag goes into
     * the message text.
     */
    private val logcatWriter: LogWriter = LogcatWriter(name)
    protected var fileLogger: LogWriter? = null
    var outputWriteLogger: XLogOutputWriteLogger? = null
    var enabled: Boolean = true

    /**
     * 返回日志总开关是否开启
     */
    protected fun isEnabled(): Boolean = enabled

    override fun isTraceEnabled(): Boolean = true

    override fun isDebugEnabled(): Boolean = true

    override fun isInfoEnabled(): Boolean = true

    override fun isWarnEnabled(): Boolean = true

    override fun isErrorEnabled(): Boolean = true

    /**
     * 日志会输出到写日志模块的 fileLogger 中
     */
    private fun writeToFileLogger(level: Level, tag: String, formattingTuple: FormattingTuple) {
        // Readiness and the switch are checked on every call; a null fileLogger or an unready
        // helper drops the record without buffering it.
        fileLogger?.takeIf { XLogHelper.isReady() && isEnabled() } ?.log(level, tag, formattingTuple)
    }

    /**
     * 日志会输出到写日志模块的文件中
     */
    fun createFileLogger(name: String) {
        fileLogger = LoganLogger(name)
    }


    override fun write(level: Level, tag: String, formattingTuple: FormattingTuple) {
        writeToFileLogger(level, tag, formattingTuple)

        // logcat 输出仍以父类的级别开关为准
        val logcatAvailable = when(level) {
            // NULL records never reach logcat, and the other levels defer to the parent's switches
            // because this class's own overrides always return true.
            Level.NULL -> false
            Level.VERBOSE -> super.isTraceEnabled()
            Level.DEBUG -> super.isDebugEnabled()
            Level.INFO -> super.isInfoEnabled()
            Level.WARN -> super.isWarnEnabled()
            Level.ERROR -> super.isErrorEnabled()
        }

        if (logcatAvailable) {
            logcatWriter.log(level, tag, formattingTuple)
        }

        // Gets every record regardless of enabled or the logcat switches, along with this
        // adapter's name.
        outputWriteLogger ?.let {
            it.writeLog(name, level, tag, formattingTuple)
        }
    }

    private class LogcatWriter(private val loggerName: String) : LogWriter {
        override fun log(level: Level, tag: String, formattingTuple: FormattingTuple) {
            when(level) {
                Level.NULL, Level.VERBOSE -> Log.v(loggerName, formatMessage(tag, formattingTuple), formattingTuple.throwable)
                Level.DEBUG -> Log.d(loggerName, formatMessage(tag, formattingTuple), formattingTuple.throwable)
                Level.INFO -> Log.i(loggerName, formatMessage(tag, formattingTuple), formattingTuple.throwable)
                Level.WARN -> Log.w(loggerName, formatMessage(tag, formattingTuple), formattingTuple.throwable)
                Level.ERROR -> Log.e(loggerName, formatMessage(tag, formattingTuple), formattingTuple.throwable)
            }
        }

        /**
         * For tag Net and message ok this yields Net => ok.
         */
        fun formatMessage(tag: String, formattingTuple: FormattingTuple): String
            = "$tag => ${formattingTuple.message}"
    }
}
