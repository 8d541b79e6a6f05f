/*
 * A single callback that receives each TraceMessage as data arrives.
 */
package unnamed

interface DataCallback4 {

    fun onDataReceived(data: TraceMessage)
}
