/*
 * Callback interface receiving messages and changes to a view's size.
 */
package unnamed

interface StatusCallback3 {
    fun onMessage(content: String?)

    /**
     * height发生变化时
     */
    fun onSizeChanged(currentWidth: Int, currentHeight: Int)
}
