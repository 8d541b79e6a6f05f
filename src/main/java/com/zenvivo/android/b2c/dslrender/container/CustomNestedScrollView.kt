/*
 * Vertical scroll container that takes over a gesture once it is mostly vertical and leaves
 * horizontal swipes to its children. Movement is summed as absolute steps since ACTION_DOWN, so
 * direction changes still add up.
 */
package com.zenvivo.android.b2c.dslrender.container

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

/**
 * 嵌套滚动父容器，纵向滑动时拦截事件，横向滑动交给子View处理
 */
internal class CustomNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f
    private val touchSlop = ViewConfiguration.getTouchSlop()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reset on each new gesture so moves from an earlier gesture do not count.
                xDistance = 0f
                yDistance = 0f
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                lastX = curX
                lastY = curY
                // Intercepts when total vertical travel is at least the horizontal travel and
                // exceeds both slop values; e.g. steps (3,10) then (2,12) give x=5 and y=22, which
                // claims the gesture with a slop of 16.
                if (xDistance <= yDistance && yDistance > touchSlop &&
                    yDistance > ViewConfiguration.get(context).scaledTouchSlop
                ) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
