package com.welvevik.train.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout

/**
 * A panel rising from the bottom of the screen that can be dragged down: let go past a third of
 * its height it slides out and reports close(), else it goes back up and reports backToTop().
 * Only a drag starting above limitY (screen y; 0 for anywhere) moves it.
 */
class IMBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnCloseListener {
        /** The panel started moving down. */
        fun movingBottom() {}

        fun backToTop()

        fun close()
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var closeListener: OnCloseListener? = null
    private var limitY = 0
    private var downY = 0f
    private var dragging = false

    init {
        orientation = VERTICAL
    }

    fun setCloseListener(listener: OnCloseListener?) {
        closeListener = listener
    }

    fun setLimitY(limitY: Int) {
        this.limitY = limitY
    }

    /** Puts the panel back where it was laid out. */
    fun recoverViewPosition() {
        animate().cancel()
        translationY = 0f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (canDragFrom(downY) && ev.rawY - downY > touchSlop) {
                    startDrag()
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY
                return canDragFrom(downY)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && canDragFrom(downY) && event.rawY - downY > touchSlop) {
                    startDrag()
                }
                if (dragging) {
                    translationY = (event.rawY - downY).coerceAtLeast(0f)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    settle()
                }
            }
        }
        return true
    }

    private fun canDragFrom(rawY: Float) = limitY <= 0 || rawY <= limitY

    private fun startDrag() {
        dragging = true
        closeListener?.movingBottom()
    }

    private fun settle() {
        if (translationY > height / 3f) {
            animate().translationY(height.toFloat()).withEndAction { closeListener?.close() }.start()
        } else {
            animate().translationY(0f).withEndAction { closeListener?.backToTop() }.start()
        }
    }
}
