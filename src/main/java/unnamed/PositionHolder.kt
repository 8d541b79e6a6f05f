/*
 * Open base class exposing a single position setter taking an Int.
 */
package unnamed

open class PositionHolder {

    fun setPosition(position:Int) {
        throw NullPointerException()
    }
}
