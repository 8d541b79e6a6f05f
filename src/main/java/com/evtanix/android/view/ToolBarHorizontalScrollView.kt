/*
 * Lets a WorkspaceView ask, for each touch event, whether the touch falls on this horizontal
 * strip. The event's raw coordinates are tested against the rectangle from getGlobalVisibleRect,
 * and only a hit inside it answers true.
 */
package com.evtanix.android.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import unnamed.WorkspaceView

class ToolBarHorizontalScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs), WorkspaceView.TouchInterceptor {

    override fun isNeedInterceptTouchEvent(ev: MotionEvent): Boolean {
        val touchRect = Rect()
        val rawX = ev.rawX.toInt()
        val rawY = ev.rawY.toInt()
        getGlobalVisibleRect(touchRect)
        if (touchRect.contains(rawX, rawY)) {
            return true
        }

        return false
    }
}
