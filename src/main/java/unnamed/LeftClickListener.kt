/*
 * One-method interface that a caller implements to react when the left button is tapped.
 */
package unnamed

interface LeftClickListener {
    /**
     * 左按钮点击回调
     */
    fun onLeftClick()
}
