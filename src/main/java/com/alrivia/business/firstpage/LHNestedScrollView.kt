/*
 * Extends NestedScrollView to report raw scroll offsets and a DRAG, SCROLLING or IDLE state to one
 * registered listener, and to keep isTop and isBottom flags. Touch emits DRAG while the finger
 * moves. Releasing starts a main-looper handler that polls scrollY every 50 ms until two reads
 * match. onMeasure caches the heights that onScrollChange compares against the offset.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class LHNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs), NestedScrollView.OnScrollChangeListener {
    // 滚动容器包含内容的总高度
    private var totalHeight = 0

    //控件自身高度
    private var viewHeight = 0
    private var isStart = false
    var isBottom = false
        private set
    var isTop = false
        private set
    private var scrollChangeListener: AddScrollChangeListener? = null
    private var lastScrollY = 0
    // 松手后每50ms检查一次滚动位置，位置不再变化即视为滚动停止
    private val handle: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val scrollY = scrollY
            // Compares against the previous poll: with lastScrollY at 300, a release at 300 gives
            // IDLE at once, while 450 gives SCROLLING and another check 50 ms later.
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY
                scrollChangeListener?.onScrollState(ScrollState.SCROLLING)
                sendEmptyMessageDelayed(0, 50)
            } else {
                scrollChangeListener?.onScrollState(ScrollState.IDLE)
            }
        }
    }
    private var lastTime: Long = 0
    private var mDisallowIntercept = false
    private var mLastY = 0f
    fun addScrollChangeListener(scrollChangeListener: AddScrollChangeListener?): LHNestedScrollView {
        this.scrollChangeListener = scrollChangeListener
        return this
    }

    /**
     * Records the flag so dispatchTouchEvent knows a child has claimed the gesture; the reset in
     * dispatchTouchEvent also passes through here.
     */
    override fun requestDisallowInterceptTouchEvent(b: Boolean) {
        mDisallowIntercept = b
        super.requestDisallowInterceptTouchEvent(b)
    }

    //拦截滚动事件并处理
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y
        if (ev.action == MotionEvent.ACTION_MOVE) {
            // mLastY is updated on every event, so 18 is a pixel step between two events, not the
            // total drag distance.
            if (mDisallowIntercept
                &&Math.abs(y - mLastY) > 18
            ) {
                requestDisallowInterceptTouchEvent(false)
            }
        }
        mLastY = y
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnScrollChangeListener(this)
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS)
        setFocusable(NOT_FOCUSABLE)
        setFocusableInTouchMode(true)
        // Each touch pulls focus onto this view itself, since it takes focus before its
        // descendants; returning false lets the event continue to onTouchEvent.
        setOnTouchListener { v: View?, event: MotionEvent? ->
            v?.requestFocusFromTouch()
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 重新测量后获取新的高度
        totalHeight = 0
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            totalHeight += child.measuredHeight
        }
        // getHeight is the size from the last layout pass, not from this measure.
        viewHeight = getHeight()
    }

    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        scrollChangeListener?.onScrollChange(scrollX, scrollY, oldScrollX, oldScrollY)
        // Needs an exact match: with 2000 px of content in an 800 px view, isBottom holds only at
        // scrollY 1200, and content no taller than the view never counts as bottom.
        isBottom = totalHeight > viewHeight
                && (totalHeight - viewHeight) == scrollY
        isTop = getScrollY() <= 0
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Every move event sends DRAG again, so listeners see it many times during one drag.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                isStart = false
                scrollChangeListener?.onScrollState(ScrollState.DRAG)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                // The first poll runs immediately.
                handle.sendEmptyMessage(0)
                isStart = true
            }
        }
        return super.onTouchEvent(ev)
    }

    interface AddScrollChangeListener {
        fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
        fun onScrollState(scrollState: ScrollState)
    }

    enum class ScrollState(var value: Int) {
        DRAG(1),
        SCROLLING(2),
        IDLE(0);
    }
}
