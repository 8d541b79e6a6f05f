/*
 * A single-method listener, usable as a lambda, that reports a clicked item's position.
 */
package unnamed

fun interface OnItemClickListener3 {
    fun onItemClick(position: Int)
}
