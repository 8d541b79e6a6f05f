/*
 * Turns the Draggable views nested inside this layout into slots that can be filled, emptied and
 * swapped by drag and drop. initDragEvent must be called after the children exist: it collects
 * every Draggable descendant into moveItemViews, then gives each one a long-click listener that
 * starts a drag and gives this root one drag listener that catches the drop. The drop point is
 * matched to a slot by its screen bounds. The MoveViewType states of the dragged slot and the
 * target then decide whether data is copied, replaced or swapped. selectedItem carries the dragged
 * slot from long click to drop, and listener is told after each change.
 */
package com.alrivia.sdk.component.drag

import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children

import unnamed.Draggable
import unnamed.ExchangeListener

class DragRootViewWrapper<T>@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val moveItemViews: MutableList<Draggable<T>> = mutableListOf()
    /**
     * The slot being dragged, set on long click or by unSelected; each exchange branch sets it
     * back to null after use.
     */
    private var selectedItem: Draggable<T>? = null
    var listener: ExchangeListener? = null
    /**
     * CantMove and WaitToAdd slots never start a drag; any other type, including None, does, and
     * the slot is passed as the drag's local state. Returning false reports the long click as not
     * consumed.
     */
    private val startDrag = { moveView: Draggable<T>, rootView: DragRootViewWrapper<T>, view: View ->
        when (moveView.getMoveViewType()) {
            MoveViewType.CantMove, MoveViewType.WaitToAdd -> {}
            else -> {
                (moveView as View).run {
                    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    startDragAndDrop(null, View.DragShadowBuilder(this), moveView, 0)
                    rootView.selectedItem = moveView
                    moveView.onStartDrag()
                }
            }
        }
        false
    }
    /**
     * Only ACTION_DROP is acted on, but true is returned for every action. The platform needs true
     * on ACTION_DRAG_STARTED for this view to keep receiving the drag, including the drop.
     */
    private val onDragEvent =
        { rootView: DragRootViewWrapper<T>, view: View, dragEvent: DragEvent ->
            when (dragEvent.action) {
                //拖动至放目标区域
                DragEvent.ACTION_DROP -> {
                    rootView.handleDrop(dragEvent)
                }
            }
            true
        }

    /**
     * Screen position of this root; it stays (0, 0) until the task posted in onFinishInflate fills
     * it, and isInsideItem adds it to drop coordinates.
     */
    private val screenLocation = IntArray(2)

    private fun updateScreenLocation(rootView: DragRootViewWrapper<T>) {
        rootView.getLocationOnScreen(screenLocation)
    }


    /**
     * Depth-first walk that appends each Draggable descendant. A Draggable is not searched further
     * even if it is a ViewGroup, so Draggables nested inside it are not collected.
     */
    private fun collectItemViews(rootView: ViewGroup) {
        when (rootView.childCount) {
            0 -> return
            else -> {
                rootView.children.forEach { child ->
                    when (child) {
                        is Draggable<*> -> {
                            moveItemViews.add(child as Draggable<T>)
                        }
                        is ViewGroup -> {
                            collectItemViews(child)
                        }
                    }
                }
            }
        }

    }

    /**
     * The pair of states decides the result: a Normal source fills a WaitToAdd target or replaces
     * a Selected one, two Selected slots swap data, and any other pair falls back to
     * resetDragState. A copied Normal source turns CantMove, so it can no longer start a drag.
     */
    private fun exchangeItem(position: Draggable<out T>) {

        when {
            //替换
            selectedItem?.getMoveViewType() == MoveViewType.Normal && position.getMoveViewType() == MoveViewType.WaitToAdd -> {
                (position as Draggable<T>).setData(selectedItem?.getData())
                position.setMoveViewType(MoveViewType.Selected)
                selectedItem?.setMoveViewType(MoveViewType.CantMove)
                selectedItem?.onMoveViewTypeChange()
                listener?.onExchange()
                selectedItem = null
            }
            //释放,并替换
            selectedItem?.getMoveViewType() == MoveViewType.Normal && position.getMoveViewType() == MoveViewType.Selected -> {
                // The target's current data is matched to a CantMove slot, and that slot goes back
                // to Normal. This must run before setData, because the match uses the data being
                // overwritten.
                releaseCantMoveItem(position)
                (position as Draggable<T>).setData(selectedItem?.getData())
                position.setMoveViewType(MoveViewType.Selected)
                selectedItem?.setMoveViewType(MoveViewType.CantMove)
                selectedItem?.onMoveViewTypeChange()
                listener?.onExchange()
                selectedItem = null
            }
            //交换位置
            selectedItem?.getMoveViewType() == MoveViewType.Selected && position.getMoveViewType() == MoveViewType.Selected -> {
                // Both slots stay Selected and only the data moves; slots holding A and B end up
                // holding B and A.
                val temp = position.getData()
                (position as Draggable<T>).setData(selectedItem?.getData())
                selectedItem?.setData(temp)
                listener?.onExchange()
                selectedItem = null
            }
            else -> {
                resetDragState()
            }
        }

    }

    /**
     * Undoes a drag that found no exchange. A Normal source only loses its selection. A Selected
     * source is emptied to None with null data, and the CantMove slot holding the same data goes
     * back to Normal so it can be dragged again. For any other state, including null, selectedItem
     * is left as it is.
     */
    private fun resetDragState() {
        //重置高亮的选中
        when {
            selectedItem?.getMoveViewType() == MoveViewType.Normal -> {
                selectedItem = null
            }
            selectedItem?.getMoveViewType() == MoveViewType.Selected -> {
                for (it in moveItemViews) {
                    if (selectedItem?.isSameData(it.getData()) == true && it.getMoveViewType() == MoveViewType.CantMove) {
                        it.setMoveViewType(MoveViewType.Normal)
                        it.onMoveViewTypeChange()
                        break
                    }

                }
                //重置选中的
                selectedItem?.setData(null)
                selectedItem?.setMoveViewType(MoveViewType.None)
                listener?.onExchange()
                selectedItem = null
            }
            else -> {
            }

        }
    }


    /**
     * Only the first matching CantMove slot is released; the return leaves the whole function, not
     * just this forEach step.
     */
    private fun releaseCantMoveItem(dragged: Draggable<out T>) {
        if (dragged.getMoveViewType() == MoveViewType.Selected) {
            moveItemViews.forEach {
                if ((dragged as Draggable<T>).isSameData(it.getData()) && it.getMoveViewType() == MoveViewType.CantMove) {
                    it.setMoveViewType(MoveViewType.Normal)
                    it.onMoveViewTypeChange()
                    return
                }
            }
        }
    }

    private fun handleDrop(event: DragEvent) {
        // A drop with no dragged slot, or with null data, is ignored; this guard also keeps
        // selectedItem!! below from failing.
        if (selectedItem?.getData() == null) return
        //在内部交换
        moveItemViews.forEach { view: Draggable<T> ->
            if (view is View && isInsideItem(
                    event.x,
                    event.y,
                    (view as View).width,
                    (view as View).height,
                    view.locationOnScreen
                )
            ) {
                //不交换相同的item
                if (view.isSameData(selectedItem!!.getData())) return
                // The first slot that contains the point is used, and the return skips the
                // outside-drop reset. A drop on a slot holding the same data returns just before
                // this, leaving everything unchanged.
                exchangeItem(view)
                return
            }
        }
        //在外部交换
        resetDragState()

    }

    private fun isInsideItem(
        eventX: Float,
        eventY: Float,
        width: Int,
        height: Int,
        intArray: IntArray
    ): Boolean {
        // Drop coordinates are relative to this root, so adding its screen position puts them in
        // the same frame as the slot's locationOnScreen. For example, a root at (0, 100) and a
        // drop at (50, 30) give (50, 130), which is inside a 20x20 slot at (40, 120).
        val x = eventX + screenLocation[0]
        val y = eventY + screenLocation[1]
        // The comparisons are strict, so a point exactly on an edge counts as outside.
        if (x - intArray[0] > 0 && y - intArray[1] > 0 && intArray[0] + width - x > 0 && intArray[1] + height - y > 0) {
            return true
        }
        return false
    }

    /**
     * Clearing first keeps repeated calls from adding duplicates. Newly found slots get no
     * long-click listener unless initDragEvent runs.
     */
    fun reloadItemViews() {
        moveItemViews.clear()
        collectItemViews(this)
    }

    /**
     * Empties a Selected slot without a drag by making it the selected item and running
     * resetDragState; slots of other types are ignored.
     */
    fun unSelected(moveView: Draggable<T>) {
        if ((moveView.getMoveViewType() == MoveViewType.Selected)) {
            selectedItem = moveView
            resetDragState()
        }
    }


    private fun bindLongClickListeners() {
        moveItemViews.forEach { moveView ->
            if (moveView !is View) return@forEach
            (moveView as View).setOnLongClickListener { view -> startDrag(moveView, this@DragRootViewWrapper, view) }
        }
    }

    private fun bindDragListener() {

        setOnDragListener { view, event -> onDragEvent(this@DragRootViewWrapper, view, event) }
    }

    /**
     * Collection must come first, because binding the long-click listeners iterates moveItemViews.
     */
    fun initDragEvent() {
        reloadItemViews()
        bindDragListener()
        bindLongClickListeners()
    }

    /**
     * Marks Normal slots whose data equals any entry of data as CantMove. listener is told once at
     * the end, even when nothing changed.
     */
    fun refreshSelected(data: List<T>) {
        data.forEach { wrapped ->
            moveItemViews.forEach { moveView ->
                //而且没有被选中
                if (moveView.getMoveViewType() == MoveViewType.Normal && wrapped?.equals(moveView.getData()) == true) {
                    moveView.setMoveViewType(MoveViewType.CantMove)
                    moveView.onMoveViewTypeChange()
                }
            }
        }
        listener?.onExchange()
    }

    /**
     * Returns the data of Selected slots ordered by order(), not by their position in the layout.
     */
    fun getSelectedData(): MutableList<T> {
        val selected = mutableListOf<T>()
        val selectedMoveViews = mutableListOf<Draggable<T>>()
        moveItemViews.forEach {
            if (it.getMoveViewType() == MoveViewType.Selected) {
                selectedMoveViews.add(it)
            }
        }

        if (selectedMoveViews.size > 1) {
            selectedMoveViews.sortWith(OrderComparator())
        }

        selectedMoveViews.forEach {
            selected.add(it.getData())
        }
        return selected
    }


    /**
     * Sorts ascending by order() through compareValues.
     */
    class OrderComparator<T> : Comparator<Draggable<T>> {
        override fun compare(o1: Draggable<T>, o2: Draggable<T>): Int {
            return compareValues(o1.order(), o2.order())
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The position is read once, in a posted task, so later moves of this root are not picked
        // up.
        post {
            updateScreenLocation(this@DragRootViewWrapper)
        }
    }

}
