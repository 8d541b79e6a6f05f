/*
 * Scroll container for a two-part page: its single ViewGroup child holds an upper Kamis panel and
 * a lower detail view. showKamisUI and hideKamisUI toggle the panel's visibility and a flag. After
 * each layout pass, a global layout listener on the inner container recomputes canScrollY and
 * resizes both children, so the panel fills the screen below an outer header and the detail view
 * fills this view minus a top offset. Touch interception stops once scrolling reaches canScrollY,
 * which lets the detail view take DOWN and MOVE events, while scrollToTop animates back with a
 * Scroller driven by computeScroll.
 */
package com.alrivia.business.newer.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Scroller
import androidx.core.widget.NestedScrollView
import com.alrivia.business.newer.R
import unnamed.ScreenHeightHelper
import unnamed.ScreenUtils
import unnamed.ScreenUtils4
import unnamed.WvbQuoteLogger

/**
 *  Description 能指金针页滚动容器
 * 1. 只有第一个Child滑动时捕获事件
 */
class FlashingNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs) {
    companion object {
        private const val TAG = "FlashingNestedScrollView"
    }

    private val onScrollListenerList by lazy { ArrayList<(Int, Int) -> Unit>() }
    private var scrollViewInnerContainer: ViewGroup? = null
    /**
     * Gap kept above the detail view while the panel is shown, taken from the dp_44 dimension.
     */
    private var topOffset = resources.getDimensionPixelSize(R.dimen.dp_44)

    private var outerHeaderView: View? = null
    /**
     * Looks the header up in the host Activity and caches it only once it is found; a non-Activity
     * context or a missing view gives null, which counts as a zero height.
     */
    private fun findOuterHeaderView(): View? {
        outerHeaderView?.let { return@findOuterHeaderView it }
        val activity = context as? Activity
        val headerView =
            activity?.findViewById<View?>(com.ellevik.stockscreener.R.id.fl_header_top_navigation)
        if (headerView != null) {
            outerHeaderView = headerView
        }
        return headerView
    }

    var onKamisHeightChangeListener: ((h: Int) -> Unit)? = null
    private fun updateLastChildHeightIfNeed() {
        val container = scrollViewInnerContainer ?: return
        // Assumes exactly the panel and the detail view; any other child count leaves all heights
        // untouched.
        if (container.childCount != 2) return
        //更新金针UI展开后的高度
        val index0 = container.getChildAt(0)
        index0.layoutParams?.also {
            val targetH = if (isKamisShow) {
                val headerHeight = findOuterHeaderView()?.height ?: 0
                // The panel height comes from the real screen width passed through
                // ScreenHeightHelper.adjust, minus the header height.
                ScreenHeightHelper.adjust(ScreenUtils4.getRealScreenWidth()) - headerHeight
            } else {
                0
            }
            if (targetH != it.height) {
                it.height = targetH
                index0.layoutParams = it
                WvbQuoteLogger.debug(TAG, "updateLastChildHeightIfNeed(): index0=${targetH}.")
            }
            // Called on every pass, even when the height did not change, and with 0 while the
            // panel is hidden.
            onKamisHeightChangeListener?.invoke(targetH)
        }
        //更新详情展开后的高度
        val index1 = container.getChildAt(1)
        index1.layoutParams?.also {
            val targetH = if (isKamisShow) {
                // E.g. own height 1800 and topOffset 132 give 1668, so at full scroll the detail
                // view's top sits topOffset below this view's top.
                height - topOffset
            } else {
                height
            }
            if (targetH != it.height) {
                it.height = targetH
                index1.layoutParams = it
                WvbQuoteLogger.debug(TAG, "updateLastChildHeightIfNeed(): index1=${targetH}.")
            }
        }
    }

    private val onGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            scrollViewInnerContainer?.also { container ->
                canScrollY = if (isKamisShow) {
                    (container.height - height)
                } else {
                    0
                }
                updateLastChildHeightIfNeed()
            }
        }
    }
    var canScrollY = 0
    private val scroller by lazy {
        Scroller(context, AccelerateDecelerateInterpolator())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The container is only set in onFinishInflate, so a view built without inflation never
        // registers this listener.
        scrollViewInnerContainer?.viewTreeObserver?.addOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollViewInnerContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Enforces a single ViewGroup child; any other layout throws during inflation.
        if (childCount != 1 || getChildAt(0) !is ViewGroup) {
            throw RuntimeException("invalid child count or type.")
        }
        scrollViewInnerContainer = getChildAt(0) as ViewGroup
        // Starts with the panel hidden, so canScrollY stays 0 until showKamisUI is called.
        hideKamisUI()
    }

    private var isKamisShow = false
    fun showKamisUI() {
        val container = scrollViewInnerContainer
        if (container != null && container.childCount == 2) {
            container.getChildAt(0)?.also {
                it.visibility = View.VISIBLE
            }
        }
        isKamisShow = true
        // The flag only takes effect through the next layout pass, where the global layout
        // listener resizes the children.
        requestLayout()
        invalidate()
    }

    fun hideKamisUI() {
        val container = scrollViewInnerContainer
        if (container != null && container.childCount == 2) {
            container.getChildAt(0)?.also {
                it.visibility = View.GONE
            }
        }
        isKamisShow = false
        requestLayout()
        invalidate()
    }

    fun scrollToTop() {
        // Already at the top, so no animation is started.
        if (scrollY == 0) return
        // Scrolls by -scrollY over 300 ms with accelerate-decelerate easing, ending at 0.
        scroller.startScroll(scrollX, scrollY, 0, -scrollY, 300)
        postInvalidate()
    }

    override fun computeScroll() {
        // Each frame applies the next Scroller position and requests another frame until the
        // scroll finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
        } else {
            super.computeScroll()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Below canScrollY, or for any action other than DOWN and MOVE, normal NestedScrollView
        // interception applies; at or past canScrollY, DOWN and MOVE are left to the children.
        return if (scrollY < canScrollY || ev.actionMasked != MotionEvent.ACTION_DOWN && ev.actionMasked != MotionEvent.ACTION_MOVE) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListenerList.forEach {
            it.invoke(l, t)
        }
    }

    fun addOnScrollChangeListener(listener: (Int, Int) -> Unit) {
        // Duplicates are skipped by equality, which for lambdas means the same instance, so
        // removal needs the same reference that was added.
        if (!onScrollListenerList.contains(listener)) {
            onScrollListenerList.add(listener)
        }
    }

    fun removeOnScrollChangeListener(listener: (Int, Int) -> Unit) {
        onScrollListenerList.remove(listener)
    }

}
