/*
 * Keeps horizontal drags with the content inside this frame and hands vertical drags to the
 * parent. It does this by setting the parent's intercept-disallow flag on each touch event, then
 * dispatching normally.
 */
package com.alrivia.business.firstpage.ad

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.landevex.skinwidget.base.SkinFrameLayout
import kotlin.math.abs

/**
 * @desc: viewPager与RecyclerViewB拦截问题处理
 */
class ViewPagerHorizontalWrapper constructor(context: Context, attrs: AttributeSet? = null) : SkinFrameLayout(context, attrs) {
    /**
     * Down coordinates. Each move is measured against them, not against the previous move.
     */
    var mDownPosX = 0f
    var mDownPosY = 0f
    var disallowParentInterceptDownEvent = true
    fun disallowParentInterceptDownEvent(disallowParentInterceptDownEvent: Boolean) {
        this.disallowParentInterceptDownEvent = disallowParentInterceptDownEvent
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.dispatchTouchEvent(event)
        val x = event!!.x
        val y = event!!.y
        // Other actions, such as secondary-pointer downs and ups, leave the parent's flag as it
        // is.
        when (event.action) {
            MotionEvent.ACTION_DOWN->{
                mDownPosX = x
                mDownPosY = y
                // The parent is blocked on down, when enabled, so this view is sure to receive
                // the following moves.
                parent.requestDisallowInterceptTouchEvent(disallowParentInterceptDownEvent)
            }

            MotionEvent.ACTION_MOVE -> {
                var disallowParent = true
                val deltaX = abs(x - mDownPosX)
                val deltaY = abs(y - mDownPosY)
                //横向拖动时禁止父控件拦截该事件，纵向拖动时交给父控件处理
                if (deltaX >= deltaY) {
                    disallowParent = false
                }
                // disallowParent ends false for horizontal drags and is negated here. A move from
                // (10,10) to (40,20) gives deltaX 30 >= deltaY 10, so the parent is blocked. A tie
                // also blocks it.
                parent.requestDisallowInterceptTouchEvent(!disallowParent)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL->{
                // Up and cancel block the parent again.
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Children always get the event. Only the parent's flag changes.
        return super.dispatchTouchEvent(event)
    }
}
