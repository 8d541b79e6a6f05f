/*
 * Receives either the option snapshots or an error code with a message.
 */
package unnamed

interface OptionSnapshotCallback {
    fun onSnapshotsReady(optionSnapshots: List<OptionSnapshot>)
    fun onError(errorCode: Int, msg: String)
}
