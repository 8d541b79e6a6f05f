/*
 * Contract for a panel that reports visibility, takes crosshair options, pages back or forward and
 * clears.
 */
package unnamed

interface PanelController {
    fun isVisible(): Boolean
    fun setOptions(options: CrosshairOptions)
    fun movePage(isMovePrev: Boolean)
    fun clear()
}
