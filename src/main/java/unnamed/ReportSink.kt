package unnamed

/**
 * Receives each CBAS record's JSON text as it is stored (LogSinkHolder's primary sink).
 */
fun interface ReportSink {
    fun report(text: String)
}
