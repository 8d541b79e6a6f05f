/*
 * A RecyclerView whose rows slide horizontally together. A SlidingScrollHelper gets first chance
 * at intercept and touch events, keeps the shared offset read through scrolledX, and reports
 * slides to onSlidingListeners. Vertically it works with ListNestedScrollView: it takes over
 * leftover fling velocity and, when idle at its first item, asks that view to spend its remaining
 * negative velocity.
 */
package com.evtanix.android.component.listview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DimensionListener
import unnamed.HorizontalSlideHelper
import unnamed.OnScrollStateListener
import app.stock.core.widget.list.SlidingClickListener
import unnamed.ScrollXProvider

/**
 * 左右滑动 自定义listview
 */
@SuppressLint("ClickableViewAccessibility")
class SlidingRecyclerView : RecyclerView, ScrollXProvider {

    var listNestedScrollView: ListNestedScrollView? = null
    var onScrollStateChangedListener: OnScrollStateListener? = null

    /**
     * 按压 、弹起回调
     */
    var slidingRecyclerViewClickListener: SlidingClickListener? = null

    /**
     * 父控制器需要横向滑动
     */
    var parentNeedScrollHorizontal = false

    /**
     * 是否使用水平位置滑动辅助
     */
    var useHorizontalSlideHelper = false

    /**
     * 滑动事件
     */
    var onSlidingListeners: ArrayList<DimensionListener> = ArrayList()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : super(context, set)

    /**
     * 水平滑动工具类
     */
    private val horizontalSlideHelper: HorizontalSlideHelper by lazy { HorizontalSlideHelper(this) }

    /**
     * Null when there is no helper; ListAdapter then leaves rows where they are.
     */
    override val scrolledX: Int? get() = scrollHelper?.getScrolledX()

    /**
     * Must stay declared above scrollHelper, whose initializer passes it on. Assigning a new
     * callback later does not reach the helper already created.
     */
    var callback: SlidingScrollHelper.Callback = SlidingHelperCallback()

    private inner class SlidingHelperCallback : SlidingScrollHelper.Callback() {

        override fun onSlidingRecyclerViewClick(x: Float, y: Float) {
            super.onSlidingRecyclerViewClick(x, y)
            slidingRecyclerViewClickListener?.onClick(x, y)
        }

        // Routes the helper's slide offsets to every registered DimensionListener through
        // onSizeChanged.
        override fun notifyOnSliding(x: Int, y: Int) {
            this@SlidingRecyclerView.notifyOnSliding(x, y)
        }

        override fun getScrollState(): Int {
            return this@SlidingRecyclerView.getScrollState()
        }

        override fun getParentNeedScrollHorizontal(): Boolean {
            return this@SlidingRecyclerView.parentNeedScrollHorizontal
        }
    }

    /**
     * 滑动事件给每个控件
     */
    fun notifyOnSliding(x: Int, y: Int) = onSlidingListeners.forEach { it.onSizeChanged(x, y) }

    /**
     * 滑动helper
     */
    var scrollHelper: SlidingScrollHelper? = SlidingScrollHelper.create(this, callback)

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // When scrolling stops at item 0, ListNestedScrollView may fling with its remaining
            // velocity.
            consumeRemainVelocityAtTop()
        }
        onScrollStateChangedListener?.onScrollStateChanged(state)
    }

    fun setScrolledX(scrolledX: Int) {
        scrollHelper?.setScrolledX(scrolledX)
    }

    fun consumeRemaindVelocity(velocity: Int) {
        fling(0, velocity)
    }

    /**
     * 当前listview 也滑动到顶部
     */
    fun consumeRemainVelocityAtTop() {
        // Requires a LinearLayoutManager such as CustomSmoothTimeLayout; any other layout manager
        // throws ClassCastException here.
        if ((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
            listNestedScrollView?.consumeRemaindVelocity()
        }
    }

    override fun computeScroll() {
        scrollHelper?.computeScroll()
        super.computeScroll()
    }

    /**
     * 已滑动到底部时停止滚动
     */
    fun isSlideToBottom() {
        // With extent 800 and offset 1200 reaching range 2000, the last content is on screen, so
        // scrolling stops.
        if (computeVerticalScrollExtent() + computeVerticalScrollOffset() >= computeVerticalScrollRange()) {
            stopScroll()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        isSlideToBottom()
        // If the helper claims the event, RecyclerView's own intercept is skipped.
        return scrollHelper?.onInterceptTouchEvent(e)!! || super.onInterceptTouchEvent(e)
    }

    fun scrollToLeft() {
        // A running fling is stopped before jumping to the left edge.
        scrollHelper?.stopFling()
        scrollHelper?.scrollToLeft()
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // The lazy helper is created on first use here, and its return value is ignored.
        if (useHorizontalSlideHelper) horizontalSlideHelper.onTouchEvent(e)
        return scrollHelper?.onTouchEvent(e)!! || super.onTouchEvent(e)
    }

    fun scrollToRight() {
        scrollHelper?.stopFling()
        scrollHelper?.scrollToRight()
    }

    fun scrollToRightIfScrolledXOverAvailableWidth() {
        scrollHelper?.scrollToRightIfScrolledXOverAvailableWidth()
    }

    fun stopHorizontalFling() {
        scrollHelper?.stopFling()
    }
}
