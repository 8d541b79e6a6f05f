/*
 * A ViewPager whose swiping can be turned off and whose height can follow the current page,
 * blending between page heights during a page change. When auto height is turned on through
 * initView, a page-change listener computes a height between the two pages in the scroll and sets
 * scrolling. While scrolling is set, onMeasure uses that height exactly; otherwise it uses the
 * current page's own height. Page heights come from measureHeightAt, which gets the page view from
 * the adapter, which must then be a ViewProvider, and measures it with the last width spec given
 * to onMeasure.
 */
package com.global.oem.curve.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvivo.android.b2c.libandroid.layout.HXViewPager
import unnamed.ViewProvider

class AutoHeightViewPager : HXViewPager {

    var autoHeightEnabled = false
    var settledPosition = 0
    /**
     * True only while a page change is under way; it makes onMeasure use interpolatedHeight
     * instead of the current page's height.
     */
    var scrolling = false
    var widthSpec = 0
    var interpolatedHeight = 0
    /**
     * Defaults to true, so touch paging stays off unless initView is called with disableSwipe
     * false.
     */
    var swipeDisabled = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    fun initView(enableAutoHeight: Boolean = false, disableSwipe: Boolean = true) {
        autoHeightEnabled = enableAutoHeight
        swipeDisabled = disableSwipe

        // setAdapter checks the adapter type only when this is already on, so call initView before
        // setting the adapter.
        if (enableAutoHeight) {
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Interpolates the height between the two pages involved in the scroll.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // An offset of 0 means the pager rests exactly on a page, so the next measure
                    // uses the current page's height.
                    if (positionOffset == 0f) {
                        scrolling = false
                        requestLayout()
                        return
                    }
                    // Example: settled on 0 and moving right, position 0 and offset 0.25 with
                    // heights 100 and 200 give 125; settled on 1 and moving left, position 0 and
                    // offset 0.75 make page 1 (200) the base and page 0 (100) the next, with
                    // withinOffset 0.25, giving 175.
                    val baseIndex = if (position >= settledPosition) position else position + 1
                    val nextIndex = if (position >= settledPosition) position + 1 else position
                    val baseHeight = measureHeightAt(baseIndex)
                    val nextHeight = measureHeightAt(nextIndex)
                    val withinOffset = if (position >= settledPosition) positionOffset else 1 - positionOffset
                    interpolatedHeight = (baseHeight + (nextHeight - baseHeight) * withinOffset).toInt()
                    scrolling = true
                    requestLayout()
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == SCROLL_STATE_IDLE) {
                        // settledPosition fixes which page counts as the start of the next blend.
                        settledPosition = getCurrentItem()
                    }
                }
            })
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?) = !swipeDisabled && super.onInterceptTouchEvent(ev)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (autoHeightEnabled) {
            widthSpec = widthMeasureSpec
            val spec = if (scrolling) {
                MeasureSpec.makeMeasureSpec(interpolatedHeight, MeasureSpec.EXACTLY)
            } else {
                val maxHeight = measureHeightAt(getCurrentItem())
                // A height of 0, from a page with no view or an adapter that is not a
                // ViewProvider, leaves the parent's height spec unchanged.
                if (maxHeight > 0) {
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
                } else {
                    heightMeasureSpec
                }
            }
            super.onMeasure(widthMeasureSpec, spec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onTouchEvent(ev: MotionEvent?) = !swipeDisabled && super.onTouchEvent(ev)

    override fun setAdapter(adapter: PagerAdapter?) {

        if (autoHeightEnabled && adapter != null && adapter !is ViewProvider) {
            throw IllegalArgumentException("PagerAdapter must implement AutoHeightPager.")
        }
        super.setAdapter(adapter)
    }

    fun measureHeightAt(position: Int) =
        (adapter as? ViewProvider)?.getView(position)?.apply {
            // The unbounded height lets the page report its natural height for the stored width;
            // before the first onMeasure, widthSpec is 0.
            measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        }?.measuredHeight ?: 0

}
