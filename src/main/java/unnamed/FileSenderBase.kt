package unnamed

/**
 * A sender of the log files a monitor keeps on disk; FileSender uploads each file of its directory.
 */
interface FileSenderBase {

    fun send()
}
