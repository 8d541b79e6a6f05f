/*
 * Keeps every touch for this list: it intercepts all events and tells its parent not to intercept.
 * It also swallows upward finger moves once the list cannot scroll further down.
 */
package com.global.oem.curve.f10compoent.tickbytick

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TickByTickRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var lastTouchY: Float = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning true sends the whole gesture to onTouchEvent, including the touches of child
        // rows.
        parent.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // 禁止RecycleView滑动
        if (e?.action == MotionEvent.ACTION_MOVE && e.y < lastTouchY) {
                if (!canScrollVertically(1)) { // 判断是否已经滑动到底部
                    // 已经滑动到底部，直接消费事件，不再滚动
                    return true
                }
            }
        // 记录本次触摸事件的Y坐标
        lastTouchY = e?.y ?: 0f
        return super.onTouchEvent(e)
    }

}
