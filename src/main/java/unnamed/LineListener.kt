/*
 * Callback that receives one LogRecord2 at a time through onLine.
 */
package unnamed

interface LineListener {
    fun onLine(line: LogRecord2)
}
