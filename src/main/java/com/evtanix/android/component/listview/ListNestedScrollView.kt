/*
 * A NestedScrollView above a SlidingRecyclerView that scrolls its top area, of height
 * topViewHeight, out of view before the list moves. It scrolls that area back when the list is at
 * its top. Fling velocity and start time are recorded so that leftover velocity, decayed by
 * NestedScrollFling.adjustVelocity, can pass between the two views.
 */
package com.evtanix.android.component.listview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import unnamed.NestedScrollFling

open class ListNestedScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    var slidingRecyclerView: SlidingRecyclerView? = null
    var topViewHeight = 0

    /**
     * 最近一次 fling 的速度及开始时间
     */
    private var mVelocityY = 0F
    private var mStartFlingTime: Long = 0

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        mVelocityY = velocityY
        mStartFlingTime = System.currentTimeMillis()
        if (velocityY > 0 && scrollY < topViewHeight) {
            //下滑 且未滑到底部
            fling(velocityY.toInt())
            return true
        }
        return false
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // With scrollY 100, topViewHeight 300 and dy 50, this view scrolls and reports all 50 as
        // consumed, so the list stays still.
        if ((dy > 0 && scrollY < topViewHeight) || (dy < 0 && !target.canScrollVertically(-1))) {
            //向上滑，未滑动内容 或者 底部列表已经到顶部 向下继续滑动
            scrollBy(0, dy)
            consumed[1] = dy
        }
        //回到顶部时停止列表的滚动
        if (scrollY == 0) {
            slidingRecyclerView?.stopScroll()
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Once the top area is hidden during a fling, the decayed velocity is forwarded to the
        // list, but only while it is still positive.
        if (scrollY >= topViewHeight) {
            val now = System.currentTimeMillis() - mStartFlingTime
            val v = NestedScrollFling.adjustVelocity(mVelocityY.toDouble(), now)
            if (v <= 0) return
            slidingRecyclerView?.consumeRemaindVelocity(v.toInt())
        }
    }

    /**
     * 消耗剩余速度
     */
    fun consumeRemaindVelocity() {
        // This view flings only when the recorded velocity is negative and is still negative after
        // decay.
        if (mVelocityY >= 0) return
        val now = System.currentTimeMillis() - mStartFlingTime
        val v = NestedScrollFling.adjustVelocity(mVelocityY.toDouble(), now)
        if (v >= 0) return
        fling(v.toInt())
    }

    companion object {
        const val TAG = "ListNestedScrollView"
    }
}
