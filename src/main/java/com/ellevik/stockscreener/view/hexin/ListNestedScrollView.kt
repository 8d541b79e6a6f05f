/*
 * Scroll container that lets a header of topViewHeight pixels scroll away before an inner list
 * scrolls, and brings it back once the list is at its top. It records the velocity and time of
 * each nested fling so the rest of the fling can be passed on. That rest goes to
 * slidingRecyclerView once the header is fully hidden, or back to this view through resumeFling
 * when the list has stopped at its first item.
 */
package com.ellevik.stockscreener.view.hexin

import app.common.view.scroll.fling.FlingMath
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class ListNestedScrollView(context: Context, attributeSet: AttributeSet) : NestedScrollView(context, attributeSet) {
    var topViewHeight: Int = 0

    var slidingRecyclerView: SlidingRecyclerView? = null

    private var lastVelocityY = 0f
    private var lastFlingTime = 0L

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Upward content scrolling (dy > 0) is taken here while the header is still partly
        // visible, and downward scrolling only once the list cannot scroll further up. Either way
        // all of dy is consumed, so the list does not move in the same step.
        if (dy > 0 && scrollY < topViewHeight || dy < 0 && !target.canScrollVertically(-1)) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        lastVelocityY = velocityY
        lastFlingTime = System.currentTimeMillis()
        // Only upward flings with the header showing are handled here. Returning false lets the
        // list fling itself, with the velocity still recorded.
        return if (velocityY > 0 && scrollY < topViewHeight) {
            fling(velocityY.toInt())
            true
        } else {
            false
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs on every scroll change at or past the header height and passes the value FlingMath
        // returns for the recorded velocity and elapsed time on to the recycler; a zero or
        // negative result stops the hand-off.
        if (scrollY >= topViewHeight) {
            val timeElapsed = System.currentTimeMillis() - lastFlingTime
            val distanceRemaining = FlingMath.computeFling(lastVelocityY, timeElapsed)
            if (distanceRemaining <= 0) {
                return
            }
            slidingRecyclerView?.flingVertically(distanceRemaining.toInt())
        }
    }

    /**
     * Applies only to downward flings with a negative velocity. If FlingMath still returns a
     * negative value for the elapsed time, this view flings by it to reveal the header.
     */
    fun resumeFling() {
        if (lastVelocityY >= 0) {
            return
        }
        val timeElapsed = System.currentTimeMillis() - lastFlingTime
        val distanceRemaining = FlingMath.computeFling(lastVelocityY, timeElapsed)
        if (distanceRemaining >= 0) {
            return
        }
        fling(distanceRemaining.toInt())
    }
}
