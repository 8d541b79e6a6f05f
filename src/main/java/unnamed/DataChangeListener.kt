/*
 * Callback with a single no-argument hook signalling changed data.
 */
package unnamed

interface DataChangeListener {
    fun notifyDataChanged()
}
