/*
 * Declares what a draggable item provides: sort order, on-screen location, a move-view type with
 * change notification, drag start, and typed data.
 */
package unnamed

import com.alrivia.sdk.component.drag.MoveViewType

/**
 * 拖拽接口定义
 */
interface Draggable<T> {
    fun order(): Int

    fun getMoveViewType(): MoveViewType

    fun getLocationOnScreen(): IntArray

    fun setMoveViewType(type: MoveViewType)

    fun onMoveViewTypeChange()
    fun onStartDrag()

    fun isSameData(t: T): Boolean

    fun setData(data: T?)

    fun getData(): T
}
