/*
 * Single-method callback that receives a changed integer value.
 */
package unnamed

interface ChangeListener {
    fun onChange(value: Int)
}
