/*
 * Linear layout manager whose smoothScrollToPosition runs a LinearSmoothScroller that lands the
 * target item at the start and moves at a speed set by screen density.
 */
package com.landevex.view

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLinearLayoutManager : LinearLayoutManager {
    protected constructor() : super(null) {}

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            // SNAP_TO_START lines the target item up with the start of the list, even when it is
            // already partly visible.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            // For example, at densityDpi 480 this gives 100/480 ≈ 0.21 ms per pixel, so a 1000 px
            // scroll takes about 208 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                //返回滑动一个像素所需要的时间（毫秒）
                return 100F / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
