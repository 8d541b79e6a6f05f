/*
 * Caps the height that RecyclerView measures itself with by rewriting the parent's height spec in
 * onMeasure. setMaxHeight changes the cap and asks for a new layout pass.
 */
package com.global.oem.curve.view

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that grows with its items up to maxHeight pixels and scrolls beyond that.
 * A maxHeight of 0 or less sets no limit.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxHeight = 0

    fun setMaxHeight(maxHeight: Int) {
        // An unchanged value skips the layout pass.
        if (this.maxHeight != maxHeight) {
            this.maxHeight = maxHeight
            requestLayout()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight <= 0) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }
        val mode = MeasureSpec.getMode(heightSpec)
        val size = MeasureSpec.getSize(heightSpec)
        val limited = when (mode) {
            // With no parent limit, AT_MOST maxHeight lets the list size itself to its items but
            // no taller. Any other mode is kept and only its size is clipped: EXACTLY 800 with
            // maxHeight 500 becomes EXACTLY 500, and AT_MOST 300 stays AT_MOST 300.
            MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else -> MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), mode)
        }
        super.onMeasure(widthSpec, limited)
    }
}
