/*
 * Sizes the pager to the measured height of the child at the current item's index, and handles no
 * touches itself, so pages change only when currentItem is set in code.
 */
package com.alrivia.business.stocksearch.primary.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class DynamicHeightViewPager(context: Context,attrs: AttributeSet?):ViewPager(context,attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = getChildAt(currentItem)
        var height = 0
        if (view!= null) {
            // The height spec passed here has size 0 and mode 0, which is MeasureSpec.UNSPECIFIED,
            // so the child reports its natural height.
            view.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0,MeasureSpec.makeMeasureSpec(0,0)))
            height = view.measuredHeight
        }
        // If the child measures 480 px, the pager becomes exactly 480 px tall; with no child or a
        // zero height, the parent's own spec is kept.
        val heightSpect = if (height>0) MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpect)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

}
