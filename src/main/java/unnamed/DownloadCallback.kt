package unnamed

/**
 * Outcome of a DownloadUtils download: success once the file is in place, or failure with an
 * error code and message.
 */
interface DownloadCallback {
    fun downloadSucceed()

    fun downloadFailed(code: Int, msg: String?)
}
