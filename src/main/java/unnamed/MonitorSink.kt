/*
 * Receiver for informational monitoring messages passed as plain strings.
 */
package unnamed

interface MonitorSink {
    fun onInfo(info: String)
}
