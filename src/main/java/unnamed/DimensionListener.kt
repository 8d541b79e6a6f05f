/*
 * Callback receiving the new width and height after a size change.
 */
package unnamed

interface DimensionListener {

    fun onSizeChanged(width: Int, height: Int)

}
