package com.alrivia.business.common.components

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Takes taps on the header that [StickyItemDecoration] keeps at the top of the list, so they do
 * not reach the rows under it, and hands a completed tap to the header's holder.
 */
class StickyViewTouchListener(private val decoration: StickyItemDecoration) :
    RecyclerView.SimpleOnItemTouchListener() {

    private var downOnSticky = false

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            downOnSticky = decoration.stickyHolder != null &&
                decoration.stickyRect.contains(e.x.toInt(), e.y.toInt())
        }
        return downOnSticky
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_UP -> {
                val holder = decoration.stickyHolder
                if (downOnSticky && holder is StickyViewOnClickListener &&
                    decoration.stickyRect.contains(e.x.toInt(), e.y.toInt())
                ) {
                    holder.stickViewOnClick()
                }
                downOnSticky = false
            }
            MotionEvent.ACTION_CANCEL -> downOnSticky = false
        }
    }
}
