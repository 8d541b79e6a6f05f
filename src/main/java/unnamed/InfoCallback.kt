package unnamed

/**
 * Takes one monitor record (for example a block's info) to write.
 */
interface InfoCallback {
    fun onInfo(info: String)
}
