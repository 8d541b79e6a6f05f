/*
 * Sets the parent's intercept-disallow flag during this frame's intercept step: the configurable
 * flag on down, blocked on move, and released on up and cancel. Its own intercept result is always
 * the base class's.
 */
package com.alrivia.business.firstpage.ad

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.landevex.skinwidget.base.SkinFrameLayout

/**
 * @desc: viewPager与子控件的拦截问题处理
 *      disallowParentInterceptDownEvent 处理子view down事件时 请求父布局ViewGroup是否拦截（不拦截）；
 */
class ViewPagerWrapper constructor(context: Context, attrs: AttributeSet? = null) : SkinFrameLayout(context, attrs) {
    var disallowParentInterceptDownEvent = true
    fun disallowParentInterceptDownEvent(disallowParentInterceptDownEvent: Boolean) {
        this.disallowParentInterceptDownEvent = disallowParentInterceptDownEvent
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onInterceptTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val parentIntercept = disallowParentInterceptDownEvent
                // When the flag is false, the parent's intercept check runs on the next move
                // before this frame blocks it, so the parent can take the gesture.
                parent.requestDisallowInterceptTouchEvent(parentIntercept)
            }

            // Unlike ViewPagerHorizontalWrapper, direction is ignored here: every move blocks the
            // parent.
            MotionEvent.ACTION_MOVE ->
                //处理滑动
                parent.requestDisallowInterceptTouchEvent(true)

            // Up releases the parent, whereas ViewPagerHorizontalWrapper blocks it again.
            MotionEvent.ACTION_UP ->
                //处理UP事件
                parent.requestDisallowInterceptTouchEvent(false)

            MotionEvent.ACTION_CANCEL ->
                //处理cancel事件
                parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(event)
    }

}
