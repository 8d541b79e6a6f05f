/*
 * A nested scroll view that leaves horizontal or small drags to its children and takes over mostly
 * vertical moves. A down event records the start point. Later events are compared to that point
 * and to the last accepted point. Interception is refused while the back-to-top button is fully
 * visible, and setting ignoreIntercept turns interception off entirely.
 */
package com.alrivia.business.firstpage.confilict

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

import com.ellevik.stockscreener.R

import unnamed.Logger18

/**
 * 解决滑动冲突的view
 */
class ConflictScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private var mLastEventX = 0f
    private var mLastEventY = 0f
    private var mEventScreenX = 0f
    private var mEventScreenY = 0f
    private var mEventX = 0f
    private var mEventY = 0f

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    companion object {
        private const val TAG = "ConflictScrollView"
    }

    val logger: Logger18 = Logger18.ofDefault()

    //当前节点是否忽略Intercept事件拦截
    var ignoreIntercept = false

    /**
     * The mLast values start at the down point and only move forward when a move passes the
     * direction checks below.
     */
    private fun interceptTouchEventActionDown(event: MotionEvent) {
        mLastEventY = event.y
        mLastEventX = event.x
        mEventX = event.x
        mEventY = event.y
        mEventScreenX = event.rawX
        mEventScreenY = event.rawY
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (ignoreIntercept) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                interceptTouchEventActionDown(event)
                return super.onInterceptTouchEvent(event)
            }
        }
        val evY = event.y
        val mDx = Math.abs(event.x - mEventX)
        val mDy = Math.abs(evY - mEventY)
        //滑动距离小于touchSlop不会响应事件拦截
        if (mDx < touchSlop && mDy < touchSlop) {
            return super.onInterceptTouchEvent(event)
        }
        val mLastDx = Math.abs(mLastEventX - event.x)
        val mLastDy = Math.abs(mLastEventY - event.y)
        // Declines when motion since the last accepted point is more than three times wider than
        // tall (dx 40 and dy 10 gives 4) or when vertical travel is under 10 px. A zero dy makes
        // the ratio infinite or NaN, but the second test still declines.
        if (mLastDx / mLastDy > 3f || mLastDy < 10) {
            return false
        }
        mLastEventY = event.y
        mLastEventX = event.x
        //如果返回到顶部按钮显示,则不拦截,继续滑动当前布局
        if (findViewById<View>(R.id.btn_show_top).alpha > 0.99f) {
            logger.d(TAG, "btn_show_top is show")
            return false
        }
        // Returning true claims the rest of the gesture for this scroll view.
        return true
    }

}
