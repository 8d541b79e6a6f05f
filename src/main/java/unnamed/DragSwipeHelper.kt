/*
 * Links an ItemTouchHelper to a BaseQuickAdapter. Construction builds a DragAndSwipeCallback
 * around this helper and an ItemTouchHelper around that callback, and attachToRecyclerView must
 * then be called for gestures on a list to take effect. onItemMoved and onItemSwiped reorder or
 * remove entries in the adapter's data list, using positions with header rows subtracted, and
 * notify the adapter before calling the optional listeners. Swipe listener calls are gated by
 * swipeEnabled, while drag listener calls ignore dragEnabled, which only decides whether
 * setupDragView wires a handle.
 */
package unnamed

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter
import com.didichuxing.doraemonkit.widget.brvah.dragswipe.DragAndSwipeCallback
import com.didichuxing.doraemonkit.widget.brvah.listener.OnItemDragListener
import com.didichuxing.doraemonkit.widget.brvah.listener.OnItemSwipeListener
import com.didichuxing.doraemonkit.widget.brvah.viewholder.BaseViewHolder
import java.util.Collections

/**
 * 拖动助手，此类控制着所有拖动和滑动管理
 */
open class DragSwipeHelper(val baseQuickAdapter: BaseQuickAdapter<*, *>) {
    /**
     * Set by initCallbacks during construction, so it is initialised before any caller can reach
     * it.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    lateinit var dragAndSwipeCallback: DragAndSwipeCallback

    /**
     * Read only by setupDragView and isDragEnabled; drag listener callbacks fire whatever its
     * value.
     */
    private var dragEnabled = false

    /**
     * Gates only the swipe listener calls; onItemSwiped still removes the item when this is false.
     */
    var swipeEnabled = false

    /**
     * 拖动手柄视图
     */
    var dragHandleId = 0

    /**
     * Installed on the drag handle by setupDragView when isLongPressDragEnabled is false;
     * longClickListener is installed when it is true.
     */
    var dragTouchListener: View.OnTouchListener? = null

    var longClickListener: View.OnLongClickListener? = null

    private var onItemDragListener: OnItemDragListener? = null

    var onItemSwipeListener: OnItemSwipeListener? = null

    /**
     * 长按拖动
     */
    open var isLongPressDragEnabled = true

    init {
        initCallbacks()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    open fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        // The data index drops header rows while the notify call uses the raw adapter position.
        // Example: with 1 header and adapterPosition 3, data index 2 is removed and row 3 is
        // reported removed.
        val pos = getViewHolderPosition(viewHolder)
        if (isPositionValid(pos)) {
            baseQuickAdapter.data.removeAt(pos)
            baseQuickAdapter.notifyItemRemoved(viewHolder.adapterPosition)
            if (swipeEnabled && null != onItemSwipeListener) {
                onItemSwipeListener!!.onItemSwiped(viewHolder, pos)
            }
        }
    }

    open fun onItemMoved(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val from = getViewHolderPosition(source)
        val to = getViewHolderPosition(target)
        if (isPositionValid(from) && isPositionValid(to)) {
            // Adjacent swaps shift every item in between by one place rather than exchanging just
            // the two ends. Example: moving 1 to 4 swaps (1,2), (2,3), (3,4), so the item ends at
            // 4 and items 2 to 4 move up to 1 to 3.
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(baseQuickAdapter.data, i, i + 1)
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(baseQuickAdapter.data, i, i - 1)
                }
            }
            baseQuickAdapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }
        // The listener is told about the move even when a position was invalid and the data list
        // was left unchanged.
        if (null != onItemDragListener) {
            onItemDragListener!!.onItemDragMoving(source, from, target, to)
        }
    }

    open fun onDragStart(viewHolder: RecyclerView.ViewHolder) {
        if (null != onItemDragListener) {
            onItemDragListener!!.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    open fun onDragEnd(viewHolder: RecyclerView.ViewHolder) {
        if (null != onItemDragListener) {
            onItemDragListener!!.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    open fun onSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        if (swipeEnabled && null != onItemSwipeListener) {
            onItemSwipeListener!!.onItemSwipeStart(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    open fun onSwipeEnd(viewHolder: RecyclerView.ViewHolder) {
        if (swipeEnabled && null != onItemSwipeListener) {
            onItemSwipeListener!!.clearView(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    open fun onMove(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Without a drag listener, dropping over any target is allowed.
        return onItemDragListener?.canDropOver(
            recyclerView,
            current,
            target
        ) ?: true
    }

    open fun hasDragHandle(): Boolean {
        // An id of 0 means no handle has been set.
        return dragHandleId != 0
    }

    fun getViewHolderPosition(viewHolder: RecyclerView.ViewHolder): Int {
        // A negative result, as for header rows or an adapterPosition of -1, is rejected by
        // isPositionValid.
        return viewHolder.adapterPosition - baseQuickAdapter.headerLayoutCount
    }

    fun isPositionValid(position: Int): Boolean {
        // The upper bound also excludes any rows after the data, such as footers.
        return position >= 0 && position < baseQuickAdapter.data.size
    }

    fun initCallbacks() {
        dragAndSwipeCallback = DragAndSwipeCallback(this)
        itemTouchHelper = ItemTouchHelper(dragAndSwipeCallback)
    }

    fun setupDragView(holder: BaseViewHolder) {
        // Does nothing unless dragging is enabled and a handle id is set; a holder whose layout
        // lacks that view is skipped silently.
        if (dragEnabled && hasDragHandle()) {
            val dragHandle = holder.itemView.findViewById<View>(dragHandleId)
            if (dragHandle != null) {
                // Tags the handle with its view holder under a fixed key, so a listener attached
                // to the handle can look up its holder.
                dragHandle.setTag(IdRes4.dokit_baseQuickAdapter_viewholder_support, holder)
                // Only one listener is set per call, and a listener set earlier is not removed.
                // Changing isLongPressDragEnabled later affects a holder only after setupDragView
                // runs on it again.
                if (isLongPressDragEnabled) {
                    dragHandle.setOnLongClickListener(longClickListener)
                } else {
                    dragHandle.setOnTouchListener(dragTouchListener)
                }
            }
        }
    }

    fun isDragEnabled(): Boolean {
        return dragEnabled
    }





    open fun onItemSwipeMoving(
        canvas: Canvas?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (swipeEnabled && null != onItemSwipeListener) {
            onItemSwipeListener!!.onItemSwipeMoving(canvas, viewHolder, dX, dY, isCurrentlyActive)
        }
    }

    fun setDragEnabled(a: Boolean) {
        dragEnabled = a
    }

    open fun setOnItemDragListener(onItemDragListener: OnItemDragListener?) {
        this.onItemDragListener = onItemDragListener
    }

    companion object
}
