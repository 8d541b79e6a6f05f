/*
 * Resolves touch conflicts between scrollable content inside this host and the nearest ancestor
 * ViewPager2. On every intercept pass, before children see the event, updateParentIntercept finds
 * the ViewPager2 ancestor and a scrollable descendant along the pager's axis. It then toggles the
 * parent's requestDisallowInterceptTouchEvent. The gesture start saved on ACTION_DOWN is read by
 * later ACTION_MOVE events, which weigh the total offset against the touch slop to decide whether
 * the child or the pager keeps the gesture.
 */
package com.zenvivo.android.dslcard.option.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenvivo.android.b2c.libandroid.layout.HXFrameLayout
import unnamed.Logger
import kotlin.math.abs
import kotlin.math.sign

/**
 * 处理内部可滚动子视图与 ViewPager2 的嵌套滑动冲突
 */
internal class NestedScrollableHost : HXFrameLayout {
    /**
     * Scaled touch slop in pixels. On move, a weighted offset must exceed it before any decision
     * is taken.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Gesture start in this view's coordinates, written on ACTION_DOWN and read on every later
     * ACTION_MOVE. Move offsets are therefore totals for the gesture, not per-event deltas.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        // Same values as the ViewPager2 and LinearLayoutManager orientation constants (0
        // horizontal, 1 vertical), so they compare directly with both.
        private const val HORIZONTAL = 0
        private const val VERTICAL = 1
    }

    /**
     * Breadth-first search from this view, rerun on every read, so the shallowest match wins and
     * ties go to the lower child index. A RecyclerView counts when its LinearLayoutManager
     * orientation equals the pager's. A ScrollView counts only under a vertical pager, and a
     * HorizontalScrollView only under a horizontal one. Null when nothing matches.
     */
    private val child: View?
        get() {
            val bfs = arrayListOf<View?>()
            bfs.add(this)
            while (bfs.isNotEmpty()) {
                // Taking from index 0 makes the list a FIFO queue, which gives the breadth-first
                // order.
                val top = bfs.removeAt(0)
                if (top is RecyclerView) {
                    val totalScrollableDirection =
                        (top.layoutManager as? LinearLayoutManager)?.orientation
                    val vp2ScrollableDirection = parentViewPager?.orientation
                    // parentViewPager is walked again for every RecyclerView visited, since the
                    // getter is not cached.
                    if (totalScrollableDirection == vp2ScrollableDirection) {
                        Logger.getInstance().d("NestedScrollableHost", "child = $top")
                        return top
                    }
                }
                if (top is ScrollView && parentViewPager?.orientation == VERTICAL) {
                    Logger.getInstance().d("NestedScrollableHost", "child = $top")
                    return top
                }
                if (top is HorizontalScrollView && parentViewPager?.orientation == HORIZONTAL) {
                    Logger.getInstance().d("NestedScrollableHost", "child = $top")
                    return top
                }
                if (top is ViewGroup) {
                    for (i in 0 until top.childCount) {
                        bfs.add(top.getChildAt(i))
                    }
                }
            }
            Logger.getInstance().d("NestedScrollableHost", "child = null")
            return null
        }

    /**
     * Walks up the parent chain until a ViewPager2 is found and returns null when the chain ends
     * first. Recomputed on every read.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            val result = v
            Logger.getInstance().d("NestedScrollableHost", "vp2=$result")
            return result
        }

    fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // delta is finger movement, and content scrolls opposite to it. For example, delta = 12f
        // gives direction -1, which asks whether the child can scroll back toward its start.
        val direction = -delta.sign.toInt()
        // False when no matching child exists or the orientation is neither constant.
        return when (orientation) {
            HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    fun updateParentIntercept(e: MotionEvent) {

        // With no ViewPager2 ancestor there is nothing to coordinate, so events pass untouched.
        val vp2ScrollableDirection = parentViewPager?.orientation ?: return
        val canScrollMinus = canScrollInDirection(vp2ScrollableDirection, -1f)
        // When the child can scroll neither way, or there is no child, the pager's own
        // interception is left alone.
        if (!canScrollMinus && !canScrollInDirection(vp2ScrollableDirection, 1f)) {
            return
        }
        when (e.action) {
            // Claiming the gesture up front keeps the pager from intercepting before the drag
            // direction is known.
            MotionEvent.ACTION_DOWN -> {
                // 保存当前触摸位置
                touchStartX = e.x
                touchStartY = e.y
                // 禁止拦截初始触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 计算触摸事件在X轴和Y轴上的偏移量
                val dx = e.x - touchStartX
                val dy = e.y - touchStartY
                val isLandscape = vp2ScrollableDirection == HORIZONTAL
                // Offsets along the pager's axis get weight 0.5 and offsets across it get 1.
                // Example with a horizontal pager and slop 8: dx = 30, dy = 20 gives 15 and 20.
                // Since 20 > 8 and 20 > 15, the parent may intercept.
                val dxThreshold = if (isLandscape) 0.5f else 1f // 偏移量X轴权重
                val dyThreshold = if (isLandscape) 1f else 0.5f // 偏移量Y轴权重
                val dxScaledThreshold = abs(dx) * dxThreshold
                val dyScaledThreshold = abs(dy) * dyThreshold
                // While both weighted offsets stay within the slop, the disallow set on
                // ACTION_DOWN stays in force.
                if (dxScaledThreshold > touchSlop || dyScaledThreshold > touchSlop) {
                    // A horizontal pager needs a strictly larger weighted dy, while a vertical
                    // pager also hands over when the two are equal.
                    if ((isLandscape && dyScaledThreshold > dxScaledThreshold) || (!isLandscape && dxScaledThreshold >= dyScaledThreshold)) {
                        // 垂直滑动(横向的时候)或者水平滑动(纵向的时候)，允许父视图拦截触摸事件
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 判断子视图能否沿该方向滚动
                        if (canScrollInDirection(
                                vp2ScrollableDirection,
                                if (isLandscape) dx else dy
                            )
                        ) {
                            // 如果能，禁止父视图拦截触摸事件
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // 如果不能, 允许父视图拦截触摸事件
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for every event passing through this host. The super result is returned, so the check
     * never changes this host's own interception.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }
}
