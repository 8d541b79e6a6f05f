/*
 * A LinearLayoutManager that caps the distance used to time smooth scrolls at maxScrollTime
 * pixels, and logs and swallows exceptions thrown during child layout.
 */
package com.evtanix.android.component.listview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import unnamed.LogUtil2

class CustomSmoothTimeLayout(context: Context, val maxScrollTime: Int) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // A layout exception is printed through LogUtil2 and dropped, so that layout pass ends
        // early instead of propagating the exception.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            LogUtil2.printStackTrace(e)
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        if (recyclerView == null) {
            return
        }
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateTimeForScrolling(dx: Int): Int {
                // Distances above maxScrollTime are timed as maxScrollTime: with 500, a 2000 px
                // step takes as long as a 500 px one.
                return super.calculateTimeForScrolling(if (dx > maxScrollTime) maxScrollTime else dx)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
