/*
 * Turns each record into a timestamped LogRecord2, appends it to an optional debug file on one
 * background thread, and hands it to an optional line listener through a coroutine. File writes
 * happen only while enabled is true, but the listener is fed either way.
 */
package com.global.oem.servicecomponent.log.core

import android.util.Log
import com.global.oem.servicecomponent.log.LogLevel
import com.zenvivo.android.middleware.logger.event.Level
import java.io.File
import java.io.FileWriter
import java.util.concurrent.Executors
import unnamed.DateUtil2
import unnamed.DispatcherProvider
import unnamed.EmptyCoroutineScope
import unnamed.FormattingTuple
import unnamed.LineListener
import unnamed.LogRecord2
import unnamed.LogWriter
import unnamed.launch

class XLogOutputWriteLogger(
    private val debugLogFile: File?
) : LogWriter {
    companion object {
        private const val TAG = "XLogOutputWriteLogger"
    }

    // 是否开启日志输出到 debugLogFile 中
    var enabled: Boolean = false

    // 日志行输出监听，记录到外部
    var sink: LineListener? = null

    private val debugLogWriter by lazy {
        // Opened in append mode on the first queued write; a null file leaves it null, so writes
        // do nothing.
        debugLogFile ?.let { FileWriter(it, true) }
    }

    /**
     * Runs debug file writes one at a time, in the order they were requested.
     */
    private val debugLogExecutor = Executors.newSingleThreadExecutor()

    override fun log(level: Level, tag: String, formattingTuple: FormattingTuple) = writeLog(
        "", level, tag, formattingTuple
    )

    private fun toLogLevel(level: Level): LogLevel = when(level) {
        Level.NULL -> LogLevel.NULL
        Level.VERBOSE -> LogLevel.VERBOSE
        Level.DEBUG -> LogLevel.DEBUG
        Level.INFO -> LogLevel.INFO
        Level.WARN -> LogLevel.WARN
        Level.ERROR -> LogLevel.ERROR
    }

    internal fun writeLog(
        name: String, level: Level, tag: String, formattingTuple: FormattingTuple
    ) {
        val logLevel = toLogLevel(level)
        val message = formattingTuple.message
        // Stamped at call time to whole seconds, so a queued write keeps the time of the call
        // rather than of the write.
        val timestamp = DateUtil2.formatTimestamp(
            System.currentTimeMillis(),
            "yyyy-MM-dd HH:mm:ss"
        )

        val record = LogRecord2(name, logLevel, tag, message, timestamp)

        if (enabled) {
            debugLogExecutor.execute {
                val s = record.format()
                try {
                    // Checked again because enabled may have been cleared while this task waited
                    // in the queue; such writes are dropped.
                    if (enabled) {
                        debugLogWriter ?.run {
                            write(s)
                            // Each record ends with CRLF and is flushed, so the file is current
                            // after every line.
                            write("\r\n")
                            flush()
                        }
                    }
                } catch (throwable: Throwable) {
                    // Errors, including any from opening the file on first use, are only written
                    // to logcat.
                    Log.e(TAG, Log.getStackTraceString(throwable))
                }
            }
        }

        sink ?.let {
            launch(EmptyCoroutineScope, DispatcherProvider.defaultDispatcher) {
                // Reads sink again, so clearing it before the coroutine runs skips delivery.
                sink ?.onLine(record)
            }
        }
    }
}
