/*
 * Forwards text to one of two optional sinks held in public mutable fields.
 */
package unnamed

/**
 * 两个日志写入槽，文本为空或写入槽未设置时不转发
 */
object LogSinkHolder {
    @JvmField
    var primarySink: ReportSink? = null

    @JvmField
    var secondarySink: EventCallback? = null

    /**
     * An empty but non-null string is still forwarded.
     */
    fun sendToPrimary(text: String?) {
        val sink = primarySink ?: return
        if (text != null) {
            sink.report(text)
        }
    }

    fun sendToSecondary(text: String?) {
        val sink = secondarySink ?: return
        sink.onEvent(text ?: return)
    }
}
