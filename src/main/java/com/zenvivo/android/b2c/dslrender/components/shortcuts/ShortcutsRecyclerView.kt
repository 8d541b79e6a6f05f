/*
 * A RecyclerView that, when interceptHorizontalScroll is enabled, stops its parent from taking a
 * touch gesture unless the drag is clearly vertical. The start point is recorded on press and
 * compared on each move; otherwise it behaves like a plain RecyclerView.
 */
package com.zenvivo.android.b2c.dslrender.components.shortcuts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ShortcutsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startX: Float = 0f
    private var startY: Float = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var interceptHorizontalScroll = false


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (!interceptHorizontalScroll) return super.onInterceptTouchEvent(e)
        when (e.action) {
            // Blocking the parent right at press keeps it from claiming the gesture before the
            // drag direction is known.
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val endX = e.x
                val endY = e.y
                // Distances are measured from the press point, not from the previous move.
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                // Hand the gesture back to the parent only for a clearly vertical drag
                if (abs(distanceY) < touchSlop || abs(distanceX) >= abs(distanceY)) {
                    // With a slop of 16 px, a move of dx 30, dy 10 keeps the parent blocked, while
                    // dx 5, dy 40 releases it.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // RecyclerView's own interception always decides the result; this override only changes
        // whether the parent may intercept.
        return super.onInterceptTouchEvent(e)
    }

}
