/*
 * Sits over a chart's price scale and turns vertical drags into zoom callbacks and double taps
 * into a double-tap callback. Horizontal drags go to the view beneath. dispatchTouchEvent compares
 * each move with the down point and toggles the parent's interception. Moves it does not give away
 * reach onTouchEvent, which feeds the gesture detector. The detector's onScroll reports distanceY
 * to zoomChangeListener.onScale. With isSupportZoom false, the view behaves as a plain View.
 */
package com.global.oem.curve.feature.quotecurve.chart

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs
import unnamed.GestureListener

class PriceScaleZoomView(
    context: Context?, attrs: AttributeSet?
) : View(context, attrs) {
    companion object {
        private const val TAG = "PriceScaleZoomView"
    }

    private var gestureDetector: GestureDetectorCompat? = null
    var zoomChangeListener: GestureListener? = null
    /**
     * Gates both dispatch and onTouchEvent, so no gesture is handled until it is set true.
     */
    var isSupportZoom: Boolean = false
    /**
     * The down point of the current sequence; each move is measured from it, not from the previous
     * move.
     */
    var touchStartX: Float = 0f
    var touchStartY: Float = 0f

    init {
        gestureDetector = GestureDetectorCompat(context, ZoomGestureListener()).apply {
            setIsLongpressEnabled(false)
        }
    }

    /**
     * 记录触摸起点，并请求父容器不拦截当前事件序列。
     *
     * 调用方：[dispatchTouchEvent] 中 ACTION_DOWN 分支。
     * 返回：无返回值。
     */
    fun recordTouchStart(event: MotionEvent) {
        touchStartX = event.x
        touchStartY = event.y
        parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.e(TAG, "onTouchEvent: event = $event")
        return if (isSupportZoom) {
            // The listener's onDown returns true, so the view claims the sequence on ACTION_DOWN
            // and keeps receiving its moves.
            gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        Log.e(TAG, "dispatchTouchEvent: event = $event")
        if (!isSupportZoom) {
            return super.dispatchTouchEvent(event)
        }
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> recordTouchStart(event)

            MotionEvent.ACTION_MOVE -> {
                val curX = event.x
                val curY = event.y

                val dx = curX - touchStartX
                val dy = curY - touchStartY
                // Movement within the slop matches neither branch and changes nothing.
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop


                when {
                    // For example, dx=30, dy=5 and slop=8 counts as horizontal. Equal dx and dy
                    // match neither branch.
                    abs(dx) > abs(dy) && abs(dx) > touchSlop -> {
                        // 当前是水平滑动 PriceScaleZoomView 不拦截 send down & move event to Chart view
                        parent.requestDisallowInterceptTouchEvent(false)
                        // Returning before super skips onTouchEvent, so the detector never sees
                        // this move and no onScale fires for it.
                        return false
                    }

                    // The move falls through to super below, reaching the detector and so
                    // onScroll.
                    abs(dy) > abs(dx) && abs(dy) > touchSlop -> {
                        //竖直滑动PriceScaleZoomView自己消耗不传递给下层View
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }

            // Releases the parent so the next sequence starts without interception held.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指抬起，恢复默认状态
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Down events, vertical moves, moves within the slop and all other actions take this path
        // into onTouchEvent.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Inner, so it can reach parent and zoomChangeListener.
     */
    private inner class ZoomGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Asserted again because an earlier horizontal move in the same sequence may have
            // released the parent.
            parent?.requestDisallowInterceptTouchEvent(true)
            // The detector gives distanceY as previous y minus current y, so an upward drag passes
            // a positive value.
            notifyZoomScroll(distanceY)
            return true
        }

        override fun onDoubleTap(e: MotionEvent?): Boolean {
            zoomChangeListener?.onDoubleTap()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return true
        }

        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Flings are consumed and have no effect.
            return true
        }

        override fun onLongPress(e: MotionEvent?) {

        }

        override fun onShowPress(e: MotionEvent?) {

        }

    }

    fun notifyZoomScroll(distanceY: Float) {
        // Passes the raw pixel distance with no scaling applied.
        this.zoomChangeListener?.onScale(distanceY)
    }
}
