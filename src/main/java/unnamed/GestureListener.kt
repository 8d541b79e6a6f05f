/*
 * Callback interface that receives a float scale value and double-tap events.
 */
package unnamed

interface GestureListener {
    fun onScale(scale: Float)
    fun onDoubleTap()
}
