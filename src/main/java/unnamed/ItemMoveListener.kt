package unnamed

/**
 * Callback for an item that moves between positions or is removed.
 */
interface ItemMoveListener {
    fun onItemMoved(fromPosition: Int, toPosition: Int)
    fun onItemRemoved(position: Int)
}
