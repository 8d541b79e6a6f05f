/*
 * Passes every touch event to the registered gesture detectors before normal dispatch. It turns a
 * one-finger long press into start, move and end callbacks, or a click on release when no long
 * press happened. dispatchTouchEvent stores the detectors' result in detectorHandled and keeps
 * isLongTouch up to date, and onTouchEvent reads both to decide whether this view claims the
 * stream. While a long press is active the parent is told not to intercept, so a scrolling
 * container cannot take the drag. computeScroll is passed on to an optional delegate.
 */
package com.alrivia.business.quotechart

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.core.view.GestureDetectorCompat
import com.landevex.skinwidget.base.SkinLinearLayout

class ChartContainer(context: Context?, attrs: AttributeSet?) : SkinLinearLayout(context, attrs) {
    /**
     * Coordinates are local to this view. onClick fires on ACTION_UP whenever no long touch was
     * active, even if the finger moved before lifting.
     */
    interface LongTouchListener {
        fun onLongTouchStart(x: Float, y: Float)
        fun onLongTouchEnd(x: Float, y: Float)
        fun onLongTouchMove(x: Float, y: Float)

        fun onClick(x: Float, y: Float)
    }

    /**
     * Lets an owner run its scroll work each time the framework calls computeScroll on this view.
     */
    interface Delegate {
        fun computeScroll(view: ChartContainer?)
    }

    private val longTouchListenerList = mutableListOf<LongTouchListener>()
    private val gestureDetectorList = mutableListOf<GestureDetector>()
    private val gestureDetectorCompatList = mutableListOf<GestureDetectorCompat>()
    private val scaleGestureDetectorList = mutableListOf<ScaleGestureDetector>()
    /**
     * Set in onLongPress, and cleared on ACTION_DOWN, and on UP and CANCEL when a long touch was
     * active.
     */
    var isLongTouch = false
        private set

    var delegate: Delegate? = null

    /**
     * Holds the detector result for the current event, so onTouchEvent, which can run later inside
     * super.dispatchTouchEvent, can report it.
     */
    private var detectorHandled = false

    fun addGestureDetector(gestureDetector: GestureDetector) {
        gestureDetectorList.add(gestureDetector)
    }

    fun removeGestureDetector(gestureDetector: GestureDetector?) {
        gestureDetectorList.remove(gestureDetector)
    }

    fun addGestureDetector(gestureDetector: GestureDetectorCompat) {
        gestureDetectorCompatList.add(gestureDetector)
    }

    fun removeGestureDetector(gestureDetector: GestureDetectorCompat?) {
        gestureDetectorCompatList.remove(gestureDetector)
    }

    fun addGestureDetector(gestureDetector: ScaleGestureDetector) {
        scaleGestureDetectorList.add(gestureDetector)
    }

    fun removeGestureDetector(gestureDetector: ScaleGestureDetector?) {
        scaleGestureDetectorList.remove(gestureDetector)
    }

    fun addLongTouchListener(listener: LongTouchListener) {
        longTouchListenerList.add(listener)
    }

    fun removeLongTouchListener(listener: LongTouchListener?) {
        longTouchListenerList.remove(listener)
    }

    override fun computeScroll() {
        super.computeScroll()
        delegate?.computeScroll(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Detectors see every event first, including events a child will go on to consume, so a
        // long press or pinch works anywhere over the chart.
        detectorHandled = dispatchDetector(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isLongTouch = false
                // Blocks interception at the start of a gesture, so the long-press timeout can
                // pass before the parent takes over.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Before a long press starts, the first move lets the parent take the gesture for
                // its own scrolling. After one starts, the parent is kept out and each move goes
                // to onLongTouchMove.
                if (!isLongTouch) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                if (isLongTouch) {
                    longTouchListenerList.forEach {
                        it.onLongTouchMove(ev.x, ev.y)
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> dispatchCancelEvent(ev)

            MotionEvent.ACTION_UP -> dispatchUpEvent(ev)
        }
        // Normal dispatch still runs afterwards, so children receive the event after the
        // detectors.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * For example, holding past the long-press timeout and then lifting gives onLongTouchStart,
     * some onLongTouchMove calls and onLongTouchEnd, while a quick tap gives only onClick.
     */
    private fun dispatchUpEvent(ev: MotionEvent) {
        if (isLongTouch) {
            isLongTouch = false
            longTouchListenerList.forEach {
                it.onLongTouchEnd(ev.x, ev.y)
            }
        } else {
            longTouchListenerList.forEach { it.onClick(ev.x, ev.y) }
        }
    }

    /**
     * A cancel ends an active long touch but never produces a click.
     */
    private fun dispatchCancelEvent(ev: MotionEvent) {
        if (isLongTouch) {
            isLongTouch = false
            longTouchListenerList.forEach {
                it.onLongTouchEnd(ev.x, ev.y)
            }
        }
    }

    // Every detector receives the event; the result is true if any of them handled it
    private fun dispatchDetector(ev: MotionEvent): Boolean {
        var handled = false
        gestureDetectorList.forEach {
            // The detector call sits before ||, so short-circuiting never skips a detector once
            // handled is already true.
            handled = it.onTouchEvent(ev) || handled
        }

        gestureDetectorCompatList.forEach {
            handled = it.onTouchEvent(ev) || handled
        }
        scaleGestureDetectorList.forEach {
            handled = it.onTouchEvent(ev) || handled
        }
        return handled
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // During a long touch this view claims every event, so the rest of the stream keeps
        // reaching it.
        if (isLongTouch) {
            return true
        }
        return super.onTouchEvent(event) || detectorHandled
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onDown returns true, so detectorHandled is true on ACTION_DOWN. onTouchEvent then
        // accepts the down event and this view keeps getting the later events.
        addGestureDetector(GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // Only a one-finger press starts a long touch, so holding still during a pinch
                // does not start one.
                if (e.pointerCount == 1) {
                    isLongTouch = true
                    longTouchListenerList.forEach {
                        it.onLongTouchStart(e.x, e.y)
                    }
                }
            }
        }))
    }
}
