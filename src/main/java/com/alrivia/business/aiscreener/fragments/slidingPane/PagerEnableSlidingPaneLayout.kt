/*
 * A sliding pane that yields horizontal drags to scrollable children such as pagers while it is
 * closed. A down event records the start point. On a move, if that start lies beyond the edge slop
 * and a child under the finger can scroll by the drag distance, the parent sees a cancel copy
 * instead, so the child keeps the gesture.
 */
package com.alrivia.business.aiscreener.fragments.slidingPane

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.alrivia.lib_commonview.slidingpanel.AlriViaSlidingPaneLayout

open class PagerEnableSlidingPaneLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AlriViaSlidingPaneLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "PagerEnableSlidingPaneLayout"
    }

    private var mEdgeSlop = ViewConfiguration.get(context).scaledEdgeSlop.toFloat()
    private var mInitialMotionX = 0f
    private var mInitialMotionY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            mInitialMotionX = ev.x
            mInitialMotionY = ev.y
        }
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            val x = ev.x
            val y = ev.y
            // A touch that starts within the slop of the left edge still opens the pane; with a 24
            // px slop, a start at x=10 goes to super unchanged.
            if (mInitialMotionX > mEdgeSlop && !isOpen && canScroll(
                    this, false, Math
                        .round(x - mInitialMotionX), Math.round(x), Math.round(y)
                )
            ) {
                val cancelEvent = MotionEvent.obtain(ev)
                cancelEvent.action = MotionEvent.ACTION_CANCEL
                val intercepted = super.onInterceptTouchEvent(cancelEvent)
                // The copy made by obtain must be recycled once the parent has seen it.
                cancelEvent.recycle()
                return intercepted
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
