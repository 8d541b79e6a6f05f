/*
 * Decides, for each drag, whether this outer list or the ScrollConflictTableView inside the
 * touched item should scroll. On ACTION_DOWN it records where the touch started and looks up the
 * table in the item under the finger. Later events pass a touch-slop check and an angle check.
 * After that, this list takes over the gesture in three cases: no table was found, the finger
 * moves up while currentTopModule differs from the table's value, or the table reports that it
 * cannot scroll further in that direction.
 */
package com.alrivia.business.watchlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import unnamed.Logger18

class ConflictRecyclerView : RecyclerView {
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context!!, attrs, defStyle
    ) {
        // Touch slop in pixels for this display; both resetDragDirection and the small-move check
        // in onInterceptTouchEvent compare against it.
        mTouchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    private var mEventX = 0f
    private var mEventY = 0f
    private var mEventScreenX = 0f
    private var mEventScreenY = 0f
    val logger: Logger18 = Logger18.ofDefault()
    private val DRAG_VERTICAL = 1
    private val DRAG_HORIZONTAL = 2
    private var mDragDirection = DRAG_DEFAULT
    private var mTouchSlop = 0
    private var linearLayoutManager: LinearLayoutManager? = null

    var currentTopModule: WatchListModuleBean?=null

    /**
     * Hit-tests children by vertical position in this view's coordinates: the first non-GONE child
     * with top <= offset < bottom wins, so with children spanning 0–200 and 200–400 an offset of
     * 200 picks the second.
     */
    private fun findViewByOffset(offset: Float): View? {
        val childCount = childCount
        if (childCount == 0) return null
        var view: View?
        for (i in 0 until childCount) {
            view = getChildAt(i)
            if (view.visibility != GONE && view.top <= offset && view.bottom > offset) {
                return view
            }
        }
        return null
    }

    private var currentChild: View? = null
    private var mLastEventY = 0f
    private var mLastEventX = 0f
    private var currentEventView: ScrollConflictTableView? = null
    private var isActionPointerUp = false

    private fun interceptTouchEventActionDown(ev: MotionEvent) {
        // Requires a LinearLayoutManager; the cast runs again on every ACTION_DOWN.
        linearLayoutManager = layoutManager as LinearLayoutManager
        isActionPointerUp = false
        mLastEventY = ev.y
        mLastEventX = ev.x
        mDragDirection = DRAG_DEFAULT
        mEventX = ev.x
        mEventY = ev.y
        mEventScreenX = ev.rawX
        mEventScreenY = ev.rawY
        currentChild = null
        currentEventView = null
        // When nothing lies under the finger, both references stay null, so every later move that
        // gets past the slop and angle checks is intercepted by this list.
        val view = findViewByOffset(mEventY) ?: return
        try {
            currentEventView =
                view.findViewById<ScrollConflictTableView>(R.id.table_view)
            currentChild = view
            logger.d("ConflictRecyclerView","tableView:${currentEventView} itemView:${view}")
        }catch (ignore:Exception){
            currentChild=null
            currentEventView=null
        }
    }

    private fun resetDragDirection(x: Float, y: Float) {
        if (mDragDirection == DRAG_DEFAULT) {
            // A direction is locked only once the larger axis passes the slop: with slop 16, x 5
            // and y 20 gives vertical, while x equal to y sets nothing.
            if (y > mTouchSlop && y > x) {
                mDragDirection = DRAG_VERTICAL
            } else if (x > mTouchSlop && y < x) {
                mDragDirection = DRAG_HORIZONTAL
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            interceptTouchEventActionDown(ev)
            return super.onInterceptTouchEvent(ev)
        }

        //x为手指滑动的水平距离，y为手指滑动的竖直距离
        val eventY = ev.y
        val x = Math.abs(ev.x - mEventX)
        val y = Math.abs(eventY - mEventY)
        resetDragDirection(x, y)
        if (x < mTouchSlop && y < mTouchSlop) {
            return super.onInterceptTouchEvent(ev)
        }
        val direction = ev.y - mLastEventY
        val angle =
            Math.abs(mLastEventX - ev.x) / Math.abs(mLastEventY - ev.y)
        // angle is horizontal over vertical movement since the last accepted point, so 40 px
        // across and 10 px down gives 4 and the child keeps the event. mLastEventX and mLastEventY
        // only advance after this check, so vertical steps under 10 px add up until they reach 10.
        if (angle>3||(Math.abs(mLastEventY - ev.y)<10)) {
            return false
        }

        if (currentEventView == null) return true

        mLastEventY = ev.y
        mLastEventX = ev.x

        var canScrollTable = false
        // On an upward finger move, the outer list claims the gesture whenever its top module
        // differs from the table's.
        if (direction<0){
            if (currentTopModule!= currentEventView?.currentTopModule){
                return true
            }
        }

        // direction is at least 10 in size here, so toInt keeps its sign; the table is asked about
        // that finger direction, and this list intercepts only when the table says it cannot
        // scroll.
        var childCanScroll: Boolean =
            currentEventView!!.canScrollVertical(direction.toInt())

        logger.d("ConflictRecyclerView2","childCanScroll:$childCanScroll")
        if (!childCanScroll) {
            canScrollTable = true
        }
        return canScrollTable
    }

    companion object {
        private const val DRAG_DEFAULT = 0
    }

}
