/*
 * Drives drag reordering in a RecyclerView through ItemTouchHelper. onMove reports each step to
 * onMoveListener, and clearView reports the drag's first and last positions to dragEndListener
 * before clearing the stored start. Swiping is off, and drags don't start on long press.
 */
package com.didi.hummer.component.list

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class EditingTableTouchCallback(
    private val onMoveListener: ((from: Int, to: Int) -> Unit)? = null,
    private val dragEndListener: ((from: Int, to: Int) -> Unit)? = null
) : ItemTouchHelper.Callback() {

    private var movementFlags: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN
    private var fromPosition: Int = -1

    companion object {
        /**
         * As ItemTouchHelper flags, 3 is UP or DOWN, 48 is START or END, and 51 is all four.
         */
        private const val DIRECTION_ALL = 51 //支持上下左右
        private const val DIRECTION_VERTICAL = 3 //支持上下移动（默认）
        private const val DIRECTION_HORIZONTAL = 48 //支持左右移动
    }

    fun resetFromPosition() {
        fromPosition = -1
    }

    fun setDirection(direction: String) {
        movementFlags = when (direction) {
            "vertical" -> DIRECTION_VERTICAL
            "horizontal" -> DIRECTION_HORIZONTAL
            "all" -> DIRECTION_ALL
            else -> DIRECTION_VERTICAL
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) = makeMovementFlags(movementFlags, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        src: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Items swap only with items of the same view type.
        if (src.itemViewType != target.itemViewType) return false

        // Keeps the first source of the drag, so moving 2 to 3 and then 3 to 4 ends with
        // dragEndListener(2, 4).
        if (fromPosition == -1) {
            fromPosition = src.adapterPosition
        }
        onMoveListener?.invoke(src.adapterPosition, target.adapterPosition)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // If no move happened during the drag, the start passed here is -1.
        dragEndListener?.invoke(fromPosition, viewHolder.adapterPosition)
        resetFromPosition()
    }

    override fun isLongPressDragEnabled() = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
